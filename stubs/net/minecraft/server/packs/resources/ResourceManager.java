// Host stand-in.
package net.minecraft.server.packs.resources;

import java.net.URL;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    public Optional<Resource> getResource(ResourceLocation location) {
        // Only the classpath is searched here, not resource packs.
        URL url = ResourceManager.class.getClassLoader()
                .getResource("assets/" + location.getNamespace() + "/" + location.getPath());
        return Optional.ofNullable(url).map(Resource::new);
    }
}
