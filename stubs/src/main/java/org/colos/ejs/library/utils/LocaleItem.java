package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the runtime's locale item: one item per known locale string ("es", "zh_TW", ...), and
 * the default item for "default".
 */
public class LocaleItem {
	private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
	private final String name;

	private LocaleItem(String name) { this.name = name; }

	/** The item of a known locale string, the default item for "default", else null. */
	public static synchronized LocaleItem getLocaleItem(String name) {
		if (!items.containsKey(name)) {
			boolean known = "default".equals(name)
				|| Arrays.stream(Locale.getAvailableLocales()).anyMatch(locale -> locale.toString().equals(name));
			items.put(name, known ? new LocaleItem(name) : null);
		}
		return items.get(name);
	}

	public boolean isDefaultItem() { return "default".equals(name); }
}
