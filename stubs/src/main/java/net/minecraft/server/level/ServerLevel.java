// Stand-in for Minecraft's server-side level. What it sends its players (sounds, particles) reaches this game's
// client level when that shows the same dimension, as in singleplayer. A flat level generates its layers.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

import java.util.List;
import java.util.Random;
import java.util.UUID;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final Random random = new Random();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final int minY;
    private final List<BlockState> layers;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        this(server, dimension, 0, List.of());
    }

    /** A flat level: the layers' blocks from minY up. */
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, List<BlockState> layers) {
        super(dimension, false);
        this.server = server;
        this.minY = minY;
        this.layers = layers;
    }

    @Override
    protected BlockState generated(BlockPos pos) {
        int layer = pos.m_123342_() - minY;
        return layer >= 0 && layer < layers.size() ? layers.get(layer) : super.generated(pos);
    }

    /** getGameRules: the server's */
    @Override
    public GameRules m_46469_() {
        return server.m_129900_();
    }

    /** getStructureManager */
    public StructureTemplateManager m_215082_() {
        return structureManager;
    }

    /** getSharedSpawnPos: the world spawn, which this new world keeps at its origin */
    public BlockPos m_220360_() {
        return new BlockPos(0, 64, 0);
    }

    /** getAllEntities */
    public Iterable<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** getChunkSource */
    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    /** getBlockState: loads the block's chunk */
    @Override
    public BlockState m_8055_(BlockPos pos) {
        chunkSource.load(pos);
        return super.m_8055_(pos);
    }

    /** setBlock: loads the block's chunk */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        chunkSource.load(pos);
        return super.m_7731_(pos, state, flags);
    }

    /** addFreshEntity: the chunk map pairs it with the players near it */
    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) {
            return false;
        }
        chunkSource.f_8325_.addEntity(entity);
        return true;
    }

    @Override
    public void entityRemoved(Entity entity) {
        super.entityRemoved(entity);
        chunkSource.f_8325_.removeEntity(entity);
    }

    /** Ticks every entity once, then the chunk map's tracking. */
    @Override
    public void tickEntities() {
        super.tickEntities();
        chunkSource.f_8325_.tick();
    }

    /** getEntity: the entity of this level with that UUID, or null */
    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    /** The client level that shows this dimension, or null. */
    private ClientLevel client() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        return level != null && level.m_46472_() == m_46472_() ? level : null;
    }

    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        ClientLevel client = client();
        if (except == null && client != null) {
            client.m_5594_(null, pos, sound, source, volume, pitch);
        }
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        ClientLevel client = client();
        if (except == null && client != null) {
            client.m_7785_(x, y, z, sound, source, volume, pitch, false);
        }
    }

    /** sendParticles: count particles spread around the point; the number of players it reached */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                   double xDist, double yDist, double zDist, double speed) {
        ClientLevel client = client();
        if (client == null) {
            return 0;
        }
        for (int i = 0; i < count; i++) {
            client.m_7106_(particle, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist,
                    z + random.nextGaussian() * zDist, random.nextGaussian() * speed, random.nextGaussian() * speed,
                    random.nextGaussian() * speed);
        }
        return 1;
    }
}
