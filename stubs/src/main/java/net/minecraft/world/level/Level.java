// Stand-in for Minecraft's level: one dimension, its rules, its blocks (unset is what the level generates: air here),
// block entities and entities; sky light, and explosions.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.util.Mth;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Level {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = new RandomSource();
    private final ResourceKey<Level> dimension;
    /** Forge: while set, each block set is first kept as a snapshot */
    public boolean captureBlockSnapshots;
    public ArrayList<BlockSnapshot> capturedBlockSnapshots = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** registryAccess */
    public RegistryAccess m_9598_() {
        return new RegistryAccess();
    }

    /** getGameRules */
    public GameRules m_46469_() {
        return gameRules;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, generated(pos));
    }

    /** The block the level's generator puts at a place that was never set. */
    protected BlockState generated(BlockPos pos) {
        return Blocks.f_50016_.m_49966_();
    }

    public BlockState getBlockState(BlockPos pos) {
        return m_8055_(pos);
    }

    /** The blocks set here that differ from what the level generates, by place: what a client's chunks hold of them. */
    public Map<BlockPos, BlockState> blocks() {
        return Collections.unmodifiableMap(blocks);
    }

    /** setBlock: a block that holds a block entity gets a new one; the flags (updates to neighbours and clients) do not matter here */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (captureBlockSnapshots && !f_46443_) {
            capturedBlockSnapshots.add(BlockSnapshot.create(dimension, this, pos));
        }
        if (state == generated(pos)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock block) {
            blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    /** destroyBlock: the block becomes air (no drops here); false when it was air already */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** getFluidState */
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /** getBrightness: sky light is 15 under the open sky, else 0; no block here gives light */
    public int m_45517_(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.BLOCK) {
            return 0;
        }
        for (int y = pos.m_123342_() + 1; y < 320; y++) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) {
                return 0;
            }
        }
        return 15;
    }

    /** explode: the blocks in range break unless the explosion's event spares them */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        explosion.m_46075_();
        explosion.m_46061_(true);
        return explosion;
    }

    public enum ExplosionInteraction {
        TNT
    }

    /** isEmptyBlock */
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** getBlockEntity */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** The block entities in this level, for the renderer. */
    public Collection<BlockEntity> blockEntities() {
        return blockEntities.values();
    }

    /** clip: the first block face the ray meets, or a miss at its end */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        int[] cell = new int[3];
        double[] next = new double[3], step = new double[3];
        for (int axis = 0; axis < 3; axis++) {
            cell[axis] = Mth.m_14107_(start[axis]);
            step[axis] = delta[axis] == 0.0D ? Double.POSITIVE_INFINITY : Math.abs(1.0D / delta[axis]);
            next[axis] = delta[axis] == 0.0D ? Double.POSITIVE_INFINITY
                    : (delta[axis] > 0.0D ? cell[axis] + 1 - start[axis] : start[axis] - cell[axis]) * step[axis];
        }
        Direction face = null;
        for (double t = 0.0D; t <= 1.0D; ) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!m_8055_(pos).m_60795_()) {
                return new BlockHitResult(from.m_82520_(delta[0] * t, delta[1] * t, delta[2] * t), face, pos, false);
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            t = next[axis];
            cell[axis] += delta[axis] > 0.0D ? 1 : -1;
            next[axis] += step[axis];
            face = Direction.values()[new int[] {4, 0, 2}[axis] + (delta[axis] > 0.0D ? 0 : 1)];
        }
        return BlockHitResult.m_82426_(to, face, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** addFreshEntity: Forge's join event may keep it out */
    public boolean m_7967_(Entity entity) {
        entity.m_284535_(this);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** Takes a removed entity out of this level. */
    public void entityRemoved(Entity entity) {
        entities.remove(entity);
    }

    /** The entities in this level, for the tick loop. */
    public List<Entity> entities() {
        return entities;
    }

    /** getEntitiesOfClass: those whose box meets the area */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** getEntity by its numeric id; null when it is not in this level */
    public Entity m_6815_(int id) {
        for (Entity entity : entities) {
            if (entity.m_19879_() == id) {
                return entity;
            }
        }
        return null;
    }

    /** Ticks every entity once, then each block entity with a ticker on this side. */
    @SuppressWarnings("unchecked")
    public void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            entity.m_8119_();
        }
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state,
                    (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
    }

    /** playSound: heard by every player near it but {@code except} (who plays it on their own side) */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** playSound at a point: heard by every player near it but {@code except} */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** addParticle: only a client shows particles */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** addAlwaysVisibleParticle */
    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        m_7106_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
