/*
 * Lets an anvil socket one of ten gem items into a suitable item: when the right slot holds a gem
 * and the left item passes every filter, the result built from the left stack gets the gem's name,
 * minus any "gems_" prefix, stored under the IMFgem tag. The static subscriber runs on each anvil
 * update, and the helpers decide which inputs qualify and which string is stored. Armor, shields
 * and a fixed list of item ids are excluded.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.item.ModItems;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "fight_more")
public class AnvilHandler {

    private static final String NBT_KEY = "IMFgem";
    // 不能镶嵌的物品黑名单
    private static final List<ResourceLocation> DISAPPLICABLE_ITEMS = List.of(
            ResourceLocation.fromNamespaceAndPath("minecraft", "book"),
            ResourceLocation.fromNamespaceAndPath("minecraft", "elytra"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "solaris"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "crescentia"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "breezebreaker"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "poltergeist"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "aquaflora"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "rainfall_serenity"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "frostbound"),
            ResourceLocation.fromNamespaceAndPath("celestisynth", "keres"),
            ResourceLocation.fromNamespaceAndPath("sword_soaring", "vatansever"),
            ResourceLocation.fromNamespaceAndPath("efn", "ruinsgreatsword"),
            ResourceLocation.fromNamespaceAndPath("efn", "meen_spear"),
            ResourceLocation.fromNamespaceAndPath("efn", "nf_dual_sword"),
            ResourceLocation.fromNamespaceAndPath("efn", "sword_of_pioneer"),
            ResourceLocation.fromNamespaceAndPath("efn", "air_tachi"),
            ResourceLocation.fromNamespaceAndPath("efn", "co_tachi"),
            ResourceLocation.fromNamespaceAndPath("efn", "yamato_dmc4_in_sheath"),
            ResourceLocation.fromNamespaceAndPath("efn", "yamato_dmc_in_sheath"),
            ResourceLocation.fromNamespaceAndPath("efn", "nf_claw"),
            ResourceLocation.fromNamespaceAndPath("efn", "exsiliumgladius"),
            ResourceLocation.fromNamespaceAndPath("efn", "fire_exsiliumgladius")
    );

    /**
     * Any failed check returns with no output set, which leaves the anvil to its normal handling.
     */
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Every condition must hold: right holds a gem, the left item's own check on the left
        // stack succeeds, the left item is neither armor nor shield, and its id is not on the
        // blacklist.
        if (!isGemItem(right.m_41720_()) || !left.m_41720_().m_8120_(left) || left.m_41720_() instanceof ArmorItem || left.m_41720_() instanceof ShieldItem || isDisApplicableItem(left)) {
            return;
        }

        ResourceLocation gemId = ForgeRegistries.ITEMS.getKey(right.m_41720_());
        // An item with no registry key gives null here, and without a key there is no path to take
        // the gem type from.
        if (gemId == null) return;

        ItemStack result = left.m_41777_();
        result.m_41784_().m_128359_(NBT_KEY, extractGemType(gemId.m_135815_()));

        event.setOutput(result);
        // Costs one experience level and consumes exactly one gem from the right slot, whatever
        // the stack size.
        event.setCost(1);
        event.setMaterialCost(1);
    }

    private static boolean isDisApplicableItem(ItemStack stack) {
        // Matches by registry id, so entries for mods that are not loaded simply never match.
        return DISAPPLICABLE_ITEMS.contains(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }


    private static boolean isGemItem(Item item) {
        return item == ModItems.GEMS_SOUL.get()
                || item == ModItems.GEMS_FIRE.get()
                || item == ModItems.GEMS_VOID.get()
                || item == ModItems.GEMS_BOLT.get()
                || item == ModItems.GEMS_TIDE.get()
                || item == ModItems.GEMS_SAND.get()
                || item == ModItems.GEMS_SEA.get()
                || item == ModItems.GEMS_CLOUD.get()
                || item == ModItems.GEMS_EMOB.get()
                || item == ModItems.GEMS_NETHER.get();
    }

    private static String extractGemType(String path) {
        // Drops the five-character prefix, so a path of gems_tide becomes tide; a path without the
        // prefix is stored unchanged.
        return path.startsWith("gems_") ? path.substring(5) : path;
    }
}
