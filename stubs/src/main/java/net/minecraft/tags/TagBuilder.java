// Stand-in of Minecraft's TagBuilder (host class): the ordered entries of one tag file ("id" or "#tag").
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class TagBuilder {
    private final List<String> entries = new ArrayList<>();
    private boolean replace;

    public static TagBuilder create() {
        return new TagBuilder();
    }

    public TagBuilder addElement(ResourceLocation id) {
        this.entries.add(id.toString());
        return this;
    }

    public TagBuilder addTag(ResourceLocation id) {
        this.entries.add("#" + id);
        return this;
    }

    public TagBuilder replace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public boolean isReplace() {
        return this.replace;
    }

    public List<String> build() {
        return List.copyOf(this.entries);
    }
}
