package org.colos.ejs.library.utils;

/**
 * Stand-in for the runtime's description page entry for one locale. There are no description pages
 * in this stand-in, so only the locale is kept, not the page file or its title.
 */
public class HtmlPageInfo {
	private final LocaleItem localeItem;

	public HtmlPageInfo(LocaleItem localeItem, String fileName, String title) { this.localeItem = localeItem; }

	public LocaleItem getLocaleItem() { return localeItem; }
}
