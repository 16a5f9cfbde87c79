// Stand-in for Minecraft's entity base class.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.CrashReportCategory;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    /** tickCount */
    public int f_19797_;
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private Level level;
    private double x;
    private double y;
    private double z;
    private RemovalReason removalReason;
    private boolean shiftKeyDown;
    private Entity vehicle;
    private final SynchedEntityData entityData = new SynchedEntityData(this);
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = new RandomSource();
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private int remainingFireTicks;
    /** hurtMarked: its motion is sent to the clients */
    public boolean f_19864_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** setLevel */
    public void m_284535_(Level level) {
        this.level = level;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** setId: a client's copy of an entity takes the server's id */
    public void m_20234_(int id) {
        this.id = id;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** setUUID: a client's copy of an entity takes the server's */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** getEyeY */
    public double m_20188_() {
        return m_20227_(0.85D);
    }

    /** Forge: whether the eyes are in a fluid of this type */
    public boolean isEyeInFluidType(FluidType type) {
        return level.m_6425_(BlockPos.m_274561_(x, m_20188_(), z)).getFluidType() == type;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    /** getName: the type's name */
    public Component m_7755_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
    }

    /** getDisplayName */
    public Component m_5446_() {
        return m_7755_();
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** getVehicle */
    public Entity m_20202_() {
        return vehicle;
    }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    /** stopRiding */
    public void m_8127_() {
        vehicle = null;
    }

    /** Only removed entities are immune here: no invulnerable flag or fire immunity. */
    public boolean isInvulnerableTo(DamageSource source) {
        return removalReason != null;
    }

    /** shouldRender: whether it is near enough to the camera at x, y, z to be drawn */
    public boolean m_6000_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return shouldRenderAtSqrDistance(dx * dx + dy * dy + dz * dz);
    }

    /** Whether the renderer draws it at this squared distance from the camera: 64 times its size, view scale 1. */
    public boolean shouldRenderAtSqrDistance(double distanceSqr) {
        double size = (m_20205_() * 2 + m_20206_()) / 3 * 64.0D;
        return distanceSqr < size * size;
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** isInvisible: nothing makes an entity invisible here */
    public boolean m_20145_() {
        return false;
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.width;
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.height;
    }

    /** getEntityData */
    public SynchedEntityData m_20088_() {
        return entityData;
    }

    /** Forge: data that mods keep on the entity. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** sendSystemMessage: entities that are not players have no chat */
    public void m_213846_(Component message) {
    }

    /** remove: taken out of its level */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
            level.entityRemoved(this);
        }
    }

    /** tick */
    public void m_8119_() {
        f_19797_++;
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    /** setPosRaw */
    public void m_20343_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** getY at a fraction of the height */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double half = m_20205_() / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** onGround: a block just below its feet */
    public boolean m_20096_() {
        return !m_9236_().m_8055_(BlockPos.m_274561_(x, y - 0.01D, z)).m_60795_();
    }

    /** getLookAngle: the unit vector it looks along */
    public Vec3 m_20154_() {
        double pitch = xRot * Math.PI / 180.0D, yaw = -yRot * Math.PI / 180.0D;
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return random;
    }

    /** playSound: heard by everyone near, from where the entity stands */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    /** isAlliedTo: on the same team; there are no teams here */
    public boolean m_7307_(Entity other) {
        return false;
    }

    /** isPassenger */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** getEyePosition: the eyes at 85% of its height */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(x, m_20227_(0.85D), z);
    }

    /** isAlive */
    public boolean m_6084_() {
        return removalReason == null;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isPickable: whether a crosshair or a pick can target it */
    public boolean m_6087_() {
        return false;
    }

    /** fillCrashReportCategory */
    public void m_7976_(CrashReportCategory category) {
        category.m_128159_("Entity Type", type);
        category.m_128159_("Entity's Exact location", m_20182_());
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_WITH_PLAYER
    }
}
