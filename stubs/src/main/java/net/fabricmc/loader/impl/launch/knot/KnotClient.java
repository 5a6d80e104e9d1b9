// Stand-in for Fabric: not the real class.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.*;
import org.slf4j.*;

/**
 * Reads just one fabric.mod.json and runs its main, then client, entrypoints by reflection,
 * without Fabric's mod discovery or class transforming.
 */
public class KnotClient {
    private static final Logger LOGGER = LoggerFactory.getLogger("FabricLoader");
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(KnotClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        LOGGER.info("Loading 1 mod:\n\t- {} {}", mod.get("id").getAsString(), mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(entrypoint)).onInitialize();
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        LOGGER.info("Finished loading {}", mod.get("id").getAsString());
    }
    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        LOGGER.info("Creating entrypoint {}", entrypoint.getAsString());
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }
}
