// Stand-in of Minecraft's MutableComponent (host class): translations from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.*;
import com.google.gson.JsonParser;
public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANG = new HashMap<>();
	private String text, key;
	private List<Component> siblings = new ArrayList<>();
	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}
	public MutableComponent m_7220_(Component c) {
		siblings.add(c);
		return this;
	}
	public String getString() {
		StringBuilder b = new StringBuilder(key == null ? text : translate(key));
		for (Component c : siblings) b.append(c.getString());
		return b.toString();
	}
	public String toString() { return getString(); }
	/**
	 * Only en_us.json of namespaces named by the key's dot-separated parts is searched, unlike
	 * Minecraft, which loads all namespaces for the chosen language.
	 */
	static String translate(String key) {
		for (String ns : key.split("\\.")) {
			String v = lang(ns).get(key);
			if (v != null) return v;
		}
		return key;
	}
	private static synchronized Map<String, String> lang(String namespace) {
		return LANG.computeIfAbsent(namespace, ns -> {
			Map<String, String> m = new HashMap<>();
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + ns + "/lang/en_us.json")))
					try (var r = new InputStreamReader(url.openStream(), "UTF-8")) {
						JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> m.putIfAbsent(e.getKey(), e.getValue().getAsString()));
					}
			} catch (Exception e) { throw new IllegalStateException(e); }
			return m;
		});
	}
}
