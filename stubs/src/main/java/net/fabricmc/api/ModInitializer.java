// Stand-in for Fabric: not the real class.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
