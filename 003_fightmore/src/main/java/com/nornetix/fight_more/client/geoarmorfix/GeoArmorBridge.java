/*
 * Decides, for each armor stack, whether the GeckoLib armor layer should draw it, and hands the
 * chosen models over one entity at a time. deferToArmorLibrary runs a chain of checks and, if all
 * pass, records the resolved model under its slot. take later returns those records for the same
 * entity id and clears them. The captured state is static and holds one entity only, so publishing
 * for another id first drops everything stored before.
 */
package com.nornetix.fight_more.client.geoarmorfix;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 收集应交给 GeckoLib 渲染的盔甲模型，按实体暂存，供之后取走。
 */
public final class GeoArmorBridge {

    /**
     * The value -1 marks that nothing is captured.
     */
    private static int capturedEntity = -1;

    private static final Map<EquipmentSlot, HumanoidModel<?>> CAPTURED = new EnumMap<>(EquipmentSlot.class);

    // 只处理这些 mod 的盔甲。
    private static final Set<String> ALLOWED_MOD_IDS = Set.of("aquamirae", "mowziesmobs");

    private GeoArmorBridge() {
    }

    /**
     * 若该盔甲由 GeckoLib 渲染，则记录其模型并返回 true。
     */
    public static boolean deferToArmorLibrary(LivingEntity living, ItemStack stack, EquipmentSlot slot) {
        if (!GeoArmorFixClient.hasGeoArmorLayer(living.m_6095_())) return false;
        if (stack.m_41619_()) return false;

        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Only items whose registry namespace is in ALLOWED_MOD_IDS qualify; a null registry key
        // is refused.
        if (id == null || !ALLOWED_MOD_IDS.contains(id.m_135827_())) return false;

        Item item = stack.m_41720_();
        if (!(item instanceof ArmorItem armorItem)) return false;
        if (armorItem.m_40402_() != slot) return false;
        if (!GeoArmorSupport.isAvailable()) return false;

        // Reached only after every earlier check passes, so a model is resolved only for allowed
        // armor worn in its own slot.
        HumanoidModel<?> model = resolveArmorModel(living, stack, slot);
        if (model == null || !GeoArmorSupport.isGeoArmorRenderer(model)) return false;

        publish(living, slot, model);
        return true;
    }

    public static Map<EquipmentSlot, HumanoidModel<?>> take(LivingEntity living) {
        // A request for a different entity returns an empty map and leaves the stored captures in
        // place.
        if (capturedEntity != living.m_19879_() || CAPTURED.isEmpty()) return Map.of();

        // Copied before reset clears CAPTURED, so the caller keeps its own map.
        Map<EquipmentSlot, HumanoidModel<?>> taken = new EnumMap<>(CAPTURED);
        reset();
        return taken;
    }

    private static void publish(LivingEntity living, EquipmentSlot slot, HumanoidModel<?> model) {
        if (capturedEntity != living.m_19879_()) {
            reset();
            capturedEntity = living.m_19879_();
        }
        CAPTURED.put(slot, model);
    }

    private static void reset() {
        capturedEntity = -1;
        CAPTURED.clear();
    }

    private static HumanoidModel<?> resolveArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot) {
        HumanoidModel<?> parent = ArmatureBinder.humanoidModelOf(living);
        if (parent == null) return null;

        // A LinkageError or RuntimeException from the item's client extensions counts as no model,
        // which makes deferToArmorLibrary return false.
        try {
            return IClientItemExtensions.of(stack).getHumanoidArmorModel(living, stack, slot, parent);
        } catch (LinkageError | RuntimeException ex) {
            return null;
        }
    }

}
