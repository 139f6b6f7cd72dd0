// Host stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * Not validated here, while Minecraft throws on characters outside its allowed sets.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    /** Null for an id that isn't namespace:path of the allowed characters. */
    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        ResourceLocation loc = colon < 0 ? withDefaultNamespace(id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
        return loc.namespace.matches("[a-z0-9_.-]+") && loc.path.matches("[a-z0-9_./-]+") ? loc : null;
    }

    public String getNamespace() { return this.namespace; }

    public String getPath() { return this.path; }

    @Override
    public String toString() { return this.namespace + ":" + this.path; }
}
