// Stand-in of Forge's ExistingFileHelper: knows no existing resources (its checks are off here).
package net.minecraftforge.common.data;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final boolean enable;

    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, String assetIndex, File assetsDir) {
        this.enable = enable;
    }

    public boolean isEnabled() {
        return this.enable;
    }

    public boolean exists(ResourceLocation location, String prefix, String suffix) {
        return !this.enable || Thread.currentThread().getContextClassLoader().getResource(prefix + "/" + location.m_135827_() + "/" + location.m_135815_() + suffix) != null;
    }
}
