/*
 * Keeps one synched CompoundTag per player that records an Epic Fight weapon held in the main hand
 * and, when the weapon categories match, the item in the off hand. The entity join event registers
 * the tag. Each server-side equipment change first resets the record if the saved main-hand item
 * can no longer be matched in hotbar slots 0-8. A main-hand change to a qualifying item then
 * overwrites the record. The getters register the tag if needed, decode the stored stacks, and
 * return the empty stack when a key is absent.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.utils.SolarDataManager;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

@Mod.EventBusSubscriber(modid = "fight_more")
public class BackItemManager {
    /**
     * BACK_DATA is an entry in the player's SynchedEntityData, so its tag is sent to clients that
     * track the player as well as read on the server.
     */
    private static final EntityDataAccessor<CompoundTag> BACK_DATA = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135042_);
    
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Player player) {
            initEntityData(player);
            SolarDataManager.init(player);
        }
    }
    
    /**
     * Gives BACK_DATA an empty tag only when the guard says the entry is missing, so repeated
     * calls do nothing. Each getter calls this first, so reading before the join event still
     * works.
     */
    private static void initEntityData(Player player) {
        SynchedEntityData dataManager = player.m_20088_();//get datamanager
        if (!dataManager.m_285897_(BACK_DATA)) {
            dataManager.m_135372_(BACK_DATA, new CompoundTag());
        }
    }
    
    private static CompoundTag getDataTag(Player player) {
        initEntityData(player);
        return player.m_20088_().m_135370_(BACK_DATA);
    }
    
    @SubscribeEvent
public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
    // Only server players are handled. Without an Epic Fight patch the handler stops here, before
    // even the hotbar cleanup.
    if (!(event.getEntity() instanceof ServerPlayer player)) return;
    ServerPlayerPatch playerPatch = EpicFightCapabilities.getEntityPatch(player, ServerPlayerPatch.class);
    if (playerPatch == null) {
        return;
    }
    // This runs for every slot change, not only the main hand. If nothing is recorded, the stored
    // stack is empty and never matches, so this clear just writes another empty tag.
    if(!isItemInHotbar(player, getMainhandBackItem(player))) {
        clearPlayerData(player);
    }
    if (event.getSlot() == EquipmentSlot.MAINHAND) {
        ItemStack newItem = event.getTo();
        CapabilityItem newItemCap = EpicFightCapabilities.getItemStackCapability(newItem);
        // Items with no Epic Fight capability leave the existing record untouched.
        if(newItemCap.isEmpty()) return;
        Skill newItemSkill = newItemCap.getInnateSkill(playerPatch, newItem);
        if (newItemSkill == null && !(newItem.m_41720_() instanceof TridentItem) && !(newItem.m_41720_() instanceof CrossbowItem) && !(newItem.m_41720_() instanceof ShieldItem)) {
            return;
        }
        CapabilityItem offhandItemCap = EpicFightCapabilities.getItemStackCapability(player.m_21206_());
        // The off hand counts only when it has the same weapon category as the new main-hand item
        // and that category is not SHIELD. Any main-hand item paired with a shield therefore
        // stores OffhandValid as false.
        boolean isOffhandValid = !offhandItemCap.isEmpty() && offhandItemCap.getWeaponCategory() == newItemCap.getWeaponCategory() && !offhandItemCap.getWeaponCategory().equals(CapabilityItem.WeaponCategories.SHIELD);
        
        ItemStack offhandItem = isOffhandValid ? player.m_21206_().m_41777_() : ItemStack.f_41583_;
        
        saveBackData(player, newItem.m_41777_(), isOffhandValid, offhandItem);
    }
}
    
    /**
     * A new tag is built on every call, so Mainhand, OffhandValid and Offhand always replace the
     * earlier record together. Offhand holds the empty stack whenever the off hand did not
     * qualify.
     */
    private static void saveBackData(Player player, ItemStack mainhandItem, boolean isOffhandValid, ItemStack offhandItem) {
        CompoundTag data = new CompoundTag();
        
        CompoundTag mainhandTag = new CompoundTag();
        mainhandItem.m_41739_(mainhandTag);//Save ItemStack into CompoundTag
        data.m_128365_("Mainhand", mainhandTag);
        
        data.m_128379_("OffhandValid", isOffhandValid);
        
        CompoundTag offhandTag = new CompoundTag();
        offhandItem.m_41739_(offhandTag);
        data.m_128365_("Offhand", offhandTag);
        
        player.m_20088_().m_135381_(BACK_DATA, data);
    }

    //determine if is in hotbar
    public static boolean isItemInHotbar(Player player, ItemStack targetItem) {
        // An empty target is never treated as present, which lets a cleared record stay cleared.
        if (targetItem.m_41619_()) return false;
        
        //check slot 0-8
        for (int i = 0; i < 9; i++) {
            ItemStack slotItem = player.m_150109_().f_35974_.get(i);
            if (ItemStack.m_41656_(slotItem, targetItem)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Decodes a stack from the Mainhand key on every call. After clearPlayerData the key is
     * absent, so the empty stack is returned.
     */
    public static ItemStack getMainhandBackItem(Player player) {
        initEntityData(player);
        CompoundTag data = player.m_20088_().m_135370_(BACK_DATA);
        if (data.m_128441_("Mainhand")) {
            return ItemStack.m_41712_(data.m_128469_("Mainhand"));
        }
        return ItemStack.f_41583_;
    }
    
    public static boolean getOffhandValidState(Player player) {
        initEntityData(player);
        CompoundTag data = player.m_20088_().m_135370_(BACK_DATA);
        // Returns false both when the key is absent and when it was saved as false.
        return data.m_128441_("OffhandValid") && data.m_128471_("OffhandValid");
    }
    
    
    public static ItemStack getOffhandBackItem(Player player) {
        initEntityData(player);
        CompoundTag data = player.m_20088_().m_135370_(BACK_DATA);
        if (data.m_128441_("Offhand")) {
            return ItemStack.m_41712_(data.m_128469_("Offhand"));
        }
        return ItemStack.f_41583_;
    }
    
    // clear player data
    public static void clearPlayerData(Player player) {
        // Sets the entry to an empty tag rather than removing it, so later reads still find a tag.
        player.m_20088_().m_135381_(BACK_DATA, new CompoundTag());
    }
}
