// Stand-in of Minecraft's KeyframeAnimations (host class): applies keyframes to a model's parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale,
                               Vector3f cache) {
        float seconds = elapsedMillis / 1000.0F;
        if (definition.looping() && definition.lengthInSeconds() > 0.0F) {
            seconds %= definition.lengthInSeconds();
        }
        float time = seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                if (keyframes.length == 0) {
                    return;
                }
                int current = 0;
                while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() < time) {
                    current++;
                }
                int next = Math.min(keyframes.length - 1, current + 1);
                float span = keyframes[next].timestamp() - keyframes[current].timestamp();
                float alpha = next != current && span > 0.0F
                        ? Math.max(0.0F, Math.min(1.0F, (time - keyframes[current].timestamp()) / span)) : 0.0F;
                keyframes[next].interpolation().apply(cache, alpha, keyframes, current, next, scale);
                channel.target().apply(part, cache);
            }));
        }
    }
}
