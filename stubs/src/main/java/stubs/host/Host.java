// Stand-in host: loads the mods as Forge would and runs a small singleplayer game around them, in the overworld and
// the dimensions the mods' data declares. Its Java API (start, tick, renderFrame, command) serves the tests; main runs
// the game with a console on standard input.
package stubs.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import mezz.jei.library.JeiRuntime;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class Host {
    private static final String END_OF_INPUT = "\u0000";
    private static Host instance;

    public final MinecraftServer server;
    public final ServerPlayer player;
    public final Minecraft minecraft;
    private final CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>();
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private final Connection connection;
    private List<String> lastFrame = List.of();
    private int frames;

    private Host() throws Exception {
        Files.createDirectories(runDir().resolve("config"));
        ModLoader.load();
        server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        ServerLevel overworld = new ServerLevel(server, Level.f_46428_);
        server.addLevel(overworld);
        for (String dimension : ModLoader.DIMENSIONS) {
            server.addLevel(level(dimension));
        }
        for (ServerLevel level : server.m_129785_()) {
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        }
        player = new ServerPlayer(server, overworld, "Dev");
        minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new ClientLevel(Level.f_46428_);
        minecraft.f_91074_ = new LocalPlayer(minecraft, minecraft.f_91073_, "Dev");
        minecraft.f_91074_.m_20234_(player.m_19879_());
        minecraft.f_91074_.m_20084_(player.m_20148_());
        connection = new Connection(player, minecraft);
        minecraft.f_91073_.m_7967_(minecraft.f_91074_);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(serverCommands));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
        server.m_6846_().m_11261_(new net.minecraft.network.Connection(true), player);
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(minecraft.f_91074_));
        JeiRuntime.start();
        ModLoader.applyMixins();
    }

    /** The level a dimension's data declares; a flat generator's layers stack from its dimension type's min_y. */
    private ServerLevel level(String path) throws IOException {
        String[] parts = path.split("/");
        ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(parts[1], parts[3].replace(".json", "")));
        JsonObject dimension = json(path);
        JsonObject generator = dimension.getAsJsonObject("generator");
        List<BlockState> layers = new ArrayList<>();
        int minY = 0;
        if ("minecraft:flat".equals(generator.get("type").getAsString())) {
            ResourceLocation type = new ResourceLocation(dimension.get("type").getAsString());
            minY = json("data/" + type.m_135827_() + "/dimension_type/" + type.m_135815_() + ".json").get("min_y").getAsInt();
            for (JsonElement layer : generator.getAsJsonObject("settings").getAsJsonArray("layers")) {
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString()));
                layers.addAll(Collections.nCopies(layer.getAsJsonObject().get("height").getAsInt(), block.m_49966_()));
            }
        }
        return new ServerLevel(server, key, minY, layers);
    }

    private static JsonObject json(String path) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The run folder: configs and saved files. Set with -Dhost.run, "run" by default. */
    public static Path runDir() {
        return Path.of(System.getProperty("host.run", "run"));
    }

    /** Loads the mods and starts the game, once per JVM. */
    public static synchronized Host start() {
        if (instance == null) {
            try {
                instance = new Host();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** One game tick: the server, then what it sends the client, then the client, then a rendered frame. */
    public void tick() {
        ModConfig.CONFIGS.forEach(config -> config.spec().reloadIfChanged());
        server.tick();
        connection.sync();
        minecraft.m_91398_();
        renderFrame();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /**
     * Renders one frame, seen from the player (in third person): the pick of what the crosshair is on, each level stage in order, the client level's
     * entities (those near enough to be drawn), block entities and particles before their stages, then the HUD and the
     * open screen ("GUI"). Prints what was drawn when it differs from the frame before.
     */
    public List<Recorder.Draw> renderFrame() {
        Recorder.begin();
        minecraft.f_91063_.m_109087_(1.0F);
        PoseStack poseStack = new PoseStack();
        ClientLevel level = minecraft.f_91073_;
        Entity camera = minecraft.m_91288_();
        VertexConsumer consumer = new VertexConsumer() {
            private String colour;
            private int light;

            @Override
            public VertexConsumer color(float red, float green, float blue, float alpha) {
                colour = red + ", " + green + ", " + blue + ", " + alpha;
                return this;
            }

            @Override
            public VertexConsumer m_85969_(int packedLight) {
                light = packedLight;
                return this;
            }

            @Override
            public void m_5752_() {
                Recorder.draw("vertex colour (" + colour + ") light " + light, poseStack.m_85850_().m_252922_());
            }
        };
        MultiBufferSource buffers = renderType -> consumer;
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) {
            Recorder.stage(stage.name());
            switch (stage) {
                case AFTER_ENTITIES -> List.copyOf(level.entities()).stream().filter(entity -> minecraft.m_91290_().m_114397_(entity,
                        camera.m_20185_(), camera.m_20186_(), camera.m_20189_())).forEach(entity -> minecraft.m_91290_().m_114384_(entity,
                        entity.m_20185_() - camera.m_20185_(), entity.m_20186_() - camera.m_20186_(), entity.m_20189_() - camera.m_20189_(),
                        0.0F, 1.0F, poseStack, buffers, 15728880));
                case AFTER_BLOCK_ENTITIES -> level.blockEntities().forEach(blockEntity -> minecraft.m_167982_().m_112267_(blockEntity,
                        1.0F, poseStack, buffers));
                case AFTER_PARTICLES -> minecraft.f_91061_.render(consumer, new Camera(new Vec3(camera.m_20185_(), camera.m_20186_(),
                        camera.m_20189_())), 1.0F);
                default -> { }
            }
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, poseStack));
        }
        Recorder.stage("GUI");
        GuiGraphics graphics = new GuiGraphics(buffers);
        minecraft.f_91065_.m_280421_(graphics, 1.0F);
        if (minecraft.f_91080_ != null) {
            minecraft.f_91080_.m_88315_(graphics, 0, 0, 1.0F);
        }
        List<Recorder.Draw> frame = Recorder.frame();
        List<String> lines = frame.stream().map(Recorder.Draw::toString).toList();
        frames++;
        if (!lines.equals(lastFrame)) {
            System.out.println("[frame " + frames + "] " + (lines.isEmpty() ? "nothing drawn" : lines.size() + " drawn"));
            lines.forEach(line -> System.out.println("  " + line));
            lastFrame = lines;
        }
        return frame;
    }

    /** A chat command, as typed in singleplayer: tried as a client command, then as a server command. */
    public void command(String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        CommandSourceStack client = new CommandSourceStack(minecraft.f_91074_, server, 4);
        CommandSourceStack serverSource = new CommandSourceStack(player, server, 4);
        try {
            try {
                clientCommands.execute(command, client);
            } catch (CommandSyntaxException e) {
                if (!e.isUnknown()) {
                    throw e;
                }
                serverCommands.execute(command, serverSource);
            }
        } catch (CommandSyntaxException e) {
            player.m_213846_(Component.m_237113_("§c" + e.getMessage()));
        }
    }

    /** Runs the game at 20 ticks a second; each line of standard input is a command. Ends 60 ticks after the input. */
    public static void main(String[] args) throws Exception {
        Host host = start();
        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    input.add(line);
                }
            } catch (IOException ignored) {
                // The console closed.
            }
            input.add(END_OF_INPUT);
        }, "console");
        reader.setDaemon(true);
        reader.start();
        int ticksLeft = -1;
        while (ticksLeft != 0) {
            long start = System.nanoTime();
            for (String line; (line = input.poll()) != null; ) {
                if (line.equals(END_OF_INPUT)) {
                    ticksLeft = 60;
                } else if (!line.isBlank()) {
                    host.command(line.trim());
                }
            }
            host.tick();
            Recorder.takeEffects().forEach(effect -> System.out.printf("[effect] %s at (%.1f, %.1f, %.1f)%n", effect.what(), effect.x(), effect.y(), effect.z()));
            if (ticksLeft > 0) {
                ticksLeft--;
            }
            TimeUnit.NANOSECONDS.sleep(Math.max(0, 50_000_000L - (System.nanoTime() - start)));
        }
        System.exit(0);
    }
}
