// Stand-in for Minecraft: not the real class.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Never null here, while Minecraft's tryBuild returns null for invalid characters.
     */
    public static Identifier tryBuild(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return fromNamespaceAndPath("minecraft", path); }
    public static Identifier parse(String id) { int colon = id.indexOf(':'); return colon < 0 ? withDefaultNamespace(id) : fromNamespaceAndPath(id.substring(0, colon), id.substring(colon + 1)); }
    public String getPath() { return path; }
    public String toString() { return namespace + ":" + path; }
}
