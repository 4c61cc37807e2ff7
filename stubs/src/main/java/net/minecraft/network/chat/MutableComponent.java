// Stand-in of Minecraft's MutableComponent (host class): text plus appended siblings; translations from assets/<ns>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import javax.annotation.Nullable;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANG = new HashMap<>();
    @Nullable
    private final String text;
    @Nullable
    private final String key;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(@Nullable String text, @Nullable String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.key == null ? this.text : translate(this.key));
        for (Component sibling : this.siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String toString() {
        return this.getString();
    }

    /** Looks the key up in the lang file of each of its dotted parts taken as a namespace. */
    static String translate(String key) {
        for (String namespace : key.split("\\.")) {
            String value = lang(namespace).get(key);
            if (value != null) return value;
        }
        return key;
    }

    private static synchronized Map<String, String> lang(String namespace) {
        return LANG.computeIfAbsent(namespace, ns -> {
            Map<String, String> entries = new HashMap<>();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = MutableComponent.class.getClassLoader();
            try {
                for (URL url : Collections.list(loader.getResources("assets/" + ns + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                            entries.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the en_us.json of " + ns, e);
            }
            return entries;
        });
    }
}
