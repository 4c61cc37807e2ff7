package net.mivira.vanimals.common.entity.ai.behavior;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

/**
 * The items an animal eats: what it is tempted by and bred with.
 */
public class DietBuilder {
    private final Set<Item> foods = new HashSet<>();

    @NotNull
    public DietBuilder addFood(@NotNull Item item) {
        this.foods.add(item);
        return this;
    }

    public boolean isFoodInDiet(@NotNull Item item) {
        return this.foods.contains(item);
    }
}
