// Stand-in for Minecraft's living entity: health and absorption, attributes with modifiers, effects, equipment,
// damage and death (with Forge's damage, death, drops and fall events), equipment changes (with Forge's event).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class LivingEntity extends Entity {
    /** yBodyRot */
    public float f_20883_;
    /** yHeadRot */
    public float f_20885_;
    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    private boolean dead;
    private int deathTime;
    private ItemStack useItem = ItemStack.f_41583_;
    /** swinging: the arm is in a swing */
    public boolean f_20911_;
    /** swingTime */
    public int f_20913_;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(Objects.requireNonNull(DefaultAttributes.m_22297_(type), () -> "No attributes for " + type));
        health = m_21233_();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
                .m_22266_(ForgeMod.ENTITY_GRAVITY.get());
    }

    /** getYHeadRot */
    public float m_6080_() {
        return f_20885_;
    }

    /** getAttribute: null for an attribute this entity does not have */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    /** getAttributeBaseValue */
    public double m_21172_(Attribute attribute) {
        return m_21051_(attribute).m_22115_();
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth, kept within 0 and the maximum */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** heal */
    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) {
            m_21153_(m_21223_() + amount);
        }
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** getAbsorptionAmount */
    public float m_6103_() {
        return absorption;
    }

    /** setAbsorptionAmount */
    public void m_7911_(float amount) {
        absorption = Math.max(0.0F, amount);
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return health <= 0.0F;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !m_21224_();
    }

    /**
     * hurt: Forge's attack event may stop it, its hurt event sets the damage; absorption takes it first, then health, by what Forge's damage
     * event leaves; none to the invulnerable, on the client or once dying
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || m_9236_().f_46443_ || m_21224_() || !ForgeHooks.onLivingAttack(this, source, amount)) {
            return false;
        }
        amount = ForgeHooks.onLivingHurt(this, source, amount);
        float absorbed = Math.min(absorption, amount);
        m_7911_(absorption - absorbed);
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount - absorbed);
        m_21153_(health - (MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount()));
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /** animateHurt: the red flash of a hit, which nothing here draws */
    public void m_6053_(float yaw) {
    }

    /** die: Forge's death event, which may cancel it, then the drops, which the drops event may change */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || dead) {
            return;
        }
        dead = true;
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, true))) {
            drops.forEach(m_9236_()::m_7967_);
        }
    }

    /** causeFallDamage: Forge's fall event may cancel it or change the distance and multiplier */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, fallDistance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        return damage > 0 && m_6469_(source, damage);
    }

    /** addEffect: a new effect applies; a stronger or longer one of the same kind replaces it */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        MobEffectInstance old = activeEffects.get(effect);
        if (old != null) {
            if (instance.m_19564_() < old.m_19564_()
                    || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_()) {
                return false;
            }
            effect.m_6386_(this, attributes, old.m_19564_());
        }
        activeEffects.put(effect, instance);
        effect.m_6385_(this, attributes, instance.m_19564_());
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** swing: the arm starts a swing, unless one is halfway */
    public void m_6674_(InteractionHand hand) {
        if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
            f_20913_ = -1;
            f_20911_ = true;
        }
    }

    /** updateSwingTime: a swing lasts 6 ticks */
    protected void m_21203_() {
        if (f_20911_ && ++f_20913_ >= 6) {
            f_20913_ = 0;
            f_20911_ = false;
        } else if (!f_20911_) {
            f_20913_ = 0;
        }
    }

    /** startUsingItem: Forge's use start event says how long the held item's use lasts; no use when that is no time */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            int duration = ForgeEventFactory.onItemUseStart(this, stack, stack.m_41779_());
            if (duration > 0) {
                useItem = stack;
                useItemRemaining = duration;
            }
        }
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUseItemRemainingTicks */
    public int m_21212_() {
        return useItemRemaining;
    }

    /** stopUsingItem */
    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useItemRemaining = 0;
    }

    /** onClimbable: on a ladder */
    public boolean m_6147_() {
        return m_9236_().m_8055_(BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_())).m_60734_() == Blocks.f_50155_;
    }

    /** isPickable */
    @Override
    public boolean m_6087_() {
        return true;
    }

    /** getMainArm */
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** tick (Forge's living tick event first): effects wear off, changed equipment swaps its attribute modifiers, and the dead are removed after 20 ticks */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        m_21203_();
        if (m_9236_().f_46443_) {
            return;
        }
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            MobEffectInstance instance = it.next();
            if (!instance.tick()) {
                it.remove();
                instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
            }
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = m_6844_(slot);
            if (!ItemStack.m_41728_(last, now)) {
                attributes.m_22161_(last.getAttributeModifiers(slot));
                attributes.m_22178_(now.getAttributeModifiers(slot));
                lastEquipment.put(slot, now.m_41777_());
                MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, last, now));
            }
        }
        if (m_21224_() && ++deathTime >= 20) {
            m_142687_(RemovalReason.KILLED);
        }
    }
}
