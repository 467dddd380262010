package org.colos.ejs.library.utils;

/**
 * Stand-in for the runtime's description page entry: a page file and its title, for one locale.
 */
public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String fileName, title;

	public HtmlPageInfo(LocaleItem localeItem, String fileName, String title) {
		this.localeItem = localeItem;
		this.fileName = fileName;
		this.title = title;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
}
