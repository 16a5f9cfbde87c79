// Stand-in for Minecraft's player: its equipment slots are places of its inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.List;

public abstract class Player extends LivingEntity {
    private final String name;
    protected GameType gameMode = GameType.SURVIVAL;
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean fallFlying;

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22266_(Attributes.f_22283_);
    }

    /** sendSystemMessage: shown in this player's chat, which is standard output here */
    @Override
    public void m_213846_(Component message) {
        System.out.println("[" + name + "] " + message.getString());
    }

    /** displayClientMessage: in the chat, or above the hotbar (overlay) */
    public void m_5661_(Component message, boolean overlay) {
        System.out.println("[" + name + "] " + (overlay ? "[action bar] " : "") + message.getString());
    }

    /** getName */
    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    /** getScoreboardName */
    public String m_6302_() {
        return name;
    }

    /** isCreative */
    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    /** A melee hit: the target takes this player's attack damage; once it lands, the held item's hurtEnemy. */
    public void attack(Entity target) {
        if (target instanceof LivingEntity living
                && living.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_))) {
            m_21205_().m_41640_(living, this);
        }
    }

    /** interactOn: a right click on an entity, which takes it as its own interaction (a mob's mobInteract) */
    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        return entity instanceof Mob mob ? mob.m_6071_(this, hand) : InteractionResult.PASS;
    }

    /** getItemBySlot: the selected hotbar slot, the off hand or an armour slot of the inventory */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots(slot).get(index(slot));
    }

    /** setItemSlot */
    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        slots(slot).set(index(slot), stack);
    }

    private List<ItemStack> slots(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_ : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
    }

    private int index(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : slot == EquipmentSlot.OFFHAND ? 0 : slot.m_20749_();
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** The player's name, as its game profile holds it. */
    public String name() {
        return name;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** isFallFlying: gliding with an elytra */
    public boolean m_21255_() {
        return fallFlying;
    }

    /** startFallFlying */
    public void m_36320_() {
        fallFlying = true;
    }

    /** stopFallFlying */
    public void m_36321_() {
        fallFlying = false;
    }

    /** tick, with Forge's player tick events around it */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
