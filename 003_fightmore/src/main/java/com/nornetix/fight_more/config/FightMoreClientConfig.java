/*
 * Defines the mod's client config spec in a static block and gives typed access to its values. The
 * three item lists are resolved through the item registry into cached sets, and the excluded
 * entity list is copied into a cached string set; each cache is filled lazily by the first lookup
 * that finds it empty. Entity cull rules are "id=distance" strings, checked by a validator when
 * loaded and parsed again on each lookup. The test transform is a six-number list that setters
 * change one slot at a time and save straight back to the file.
 */
package com.nornetix.fight_more.config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class FightMoreClientConfig {
  public static final ForgeConfigSpec SPEC;
  public static final ForgeConfigSpec.BooleanValue ENABLE_BACK_RENDER;
  public static final ForgeConfigSpec.ConfigValue<List<? extends
      String>> BACK_RENDER_BLACKLIST;
  public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TOOBIG_WEAPONS;
  public static final ForgeConfigSpec.ConfigValue<List<? extends
      Number>> TEST_TRANSFORM;
  public static final ForgeConfigSpec.ConfigValue<List<? extends String>> GEM_BLACKLIST;
  public static final ForgeConfigSpec.ConfigValue<List<? extends String>>
      EXTENDED_ITEM_ENTITY_RENDER_ITEMS;
  public static final ForgeConfigSpec.DoubleValue
      EXTENDED_ITEM_ENTITY_RENDER_DISTANCE;
  public static final ForgeConfigSpec.ConfigValue<List<? extends String>>
      ENTITY_RENDER_CULL_RULES;
  public static final ForgeConfigSpec.BooleanValue ENABLE_DISTANCE_CULL;
  public static final ForgeConfigSpec.DoubleValue DISTANCE_THRESHOLD;
  public static final ForgeConfigSpec.ConfigValue<List<? extends String>> OPTIMIZATION_EXCLUDED_ENTITIES;

  /**
   * Mutable caches filled by the init methods; a set is filled only while empty, so after its
   * first non-empty fill it reflects the list as read then.
   */
  public static Set<Item> blacklistedItems = new HashSet<>();
  public static Set<Item> toobigWeapons = new HashSet<>();
  public static Set<Item> gemBlacklistedItems = new HashSet<>();
  public static Set<String> excludedEntities = new HashSet<>();

  static {
    ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

    // Sections nest by push and pop, so the TEST adjustment group sits inside Back Render, and
    // gem_blacklist, defined after the inner pop, still belongs to Back Render.
    b.push("Back Render Configuration");
    ENABLE_BACK_RENDER =
        b.comment("是否启用背部渲染功能", "Enable or disable back rendering feature")
            .define("enable_back_render", true);
    BACK_RENDER_BLACKLIST =
        b.comment("物品ID列表，这些物品不会在背部渲染",
             "List of item IDs that should NOT be rendered on the back")
            .defineList("back_render_blacklist",
                List.of("epicfight:glove", "wom:jabberwocky"),
                o -> o instanceof String);
    TOOBIG_WEAPONS = b.comment("太大的武器列表，这些武器会在背部渲染时进行位置调整",
                          "List of oversized weapons that need position adjustment "
                              + "when rendered on the back")
                         .defineList("toobig_weapons",
                             List.of("cataclysm:the_incinerator", "wom:solar"),
                             o -> o instanceof String);

    b.push("TEST adjustment");
    TEST_TRANSFORM = b.comment("测试参数：[偏移X, 偏移Y, 偏移Z, 旋转X, 旋转Y, 旋转Z]")
                         .defineList("transform",
                             List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0),
                             o -> o instanceof Number);
    b.pop();

    GEM_BLACKLIST =
        b.comment("GEM黑名单物品列表，这些物品即使有宝石镶嵌也不会触发按键功能",
             "List of item IDs that should NOT trigger key functions even with IMFgem")
            .defineList(
                "gem_blacklist", List.of(), o -> o instanceof String);

    b.pop(); // End Back Render Configuration

    b.push("Item Entity Render Distance");
    EXTENDED_ITEM_ENTITY_RENDER_ITEMS =
        b.comment("需要提高掉落物实体渲染距离的物品ID列表",
             "Item IDs whose dropped item entities should render from farther away")
            .defineList("items",
                List.of("aquamirae:ship_graveyard_echo"),
                o -> o instanceof String str && ResourceLocation.m_135820_(str) != null);
    EXTENDED_ITEM_ENTITY_RENDER_DISTANCE =
        b.comment("上述物品掉落物的最小渲染距离（方块）",
             "Minimum render distance in blocks for the dropped items listed above")
            .defineInRange(
                "distance", 64.0D, 1.0D, 512.0D);
    b.pop();

    b.push("Entity Render Culling");
    ENTITY_RENDER_CULL_RULES =
        b.comment("指定实体的渲染剔除规则，格式：实体ID=距离",
             "超过对应距离后，该实体将不再渲染",
             "示例：minecraft:zombie=32.0")
            .defineList("rules",
                List.of(),
                FightMoreClientConfig::isValidEntityRenderCullRule);
    b.pop();

    b.push("Optimization Configuration");
    ENABLE_DISTANCE_CULL =
        b.comment("通用距离剔除开关：距离超过阈值则回退到原版渲染")
            .define("enable_distance_cull", true);

    DISTANCE_THRESHOLD =
        b.comment("通用距离阈值，超过此距离将回退到原版渲染")
            .defineInRange("distance_threshold", 32.0, 1.0, 256.0);
    OPTIMIZATION_EXCLUDED_ENTITIES =
        b.comment("排除实体列表，这些实体不会被优化剔除")
            .defineList("optimization_excluded_entities",
                List.of("nightfall_invade:scarlet_hunter",
                    "nightfall_invade:arterius"),
                o -> o instanceof String);
    b.pop();

    // SPEC is built only after every value is defined, so every field above is set before any
    // method reads it.
    SPEC = b.build();
  }

  public static void initBlacklist() {
    // Ids with no registered item are skipped, so if none resolve the set stays empty and every
    // later lookup runs this loop again.
    if (blacklistedItems.isEmpty()) {
      for (String id : BACK_RENDER_BLACKLIST.get()) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item != null) {
          blacklistedItems.add(item);
        }
      }
    }
  }

  public static void initToobigWeapons() {
    if (toobigWeapons.isEmpty()) {
      for (String id : TOOBIG_WEAPONS.get()) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item != null) {
          toobigWeapons.add(item);
        }
      }
    }
  }

  public static void initGEMBlacklist() {
    if (gemBlacklistedItems.isEmpty()) {
      for (String id : GEM_BLACKLIST.get()) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item != null) {
          gemBlacklistedItems.add(item);
        }
      }
    }
  }

  public static void initExcludedEntities() {
    // Ids are stored as raw strings with no parsing, so a lookup must match the exact text, such
    // as "nightfall_invade:arterius".
    if (excludedEntities.isEmpty()) {
      for (String id : OPTIMIZATION_EXCLUDED_ENTITIES.get()) {
        excludedEntities.add(id);
      }
    }
  }

  public static boolean isBlacklisted(Item item) {
    // Lazy fill: the first query builds the cache from the config list.
    if (blacklistedItems.isEmpty()) {
      initBlacklist();
    }
    return blacklistedItems.contains(item);
  }

  public static boolean isToobigWeapon(Item item) {
    if (toobigWeapons.isEmpty()) {
      initToobigWeapons();
    }
    return toobigWeapons.contains(item);
  }

  public static boolean isGEMBlacklisted(Item item) {
    if (gemBlacklistedItems.isEmpty()) {
      initGEMBlacklist();
    }
    return gemBlacklistedItems.contains(item);
  }

  public static boolean isEntityExcluded(String entityId) {
    if (excludedEntities.isEmpty()) {
      initExcludedEntities();
    }
    return excludedEntities.contains(entityId);
  }

  public static double getEntityRenderCullDistance(ResourceLocation entityId) {
    // Compares against the id's string form, so keys in the rules must be written in the same
    // namespace:path text.
    String id = entityId.toString();
    for (String rule : ENTITY_RENDER_CULL_RULES.get()) {
      // Splitting at the last '=' keeps any earlier '=' in the key; sep of 0 (empty key) or -1 (no
      // '=') skips the rule. For "minecraft:zombie=32.0", sep is 16, the key is "minecraft:zombie"
      // and the result is 32.0.
      final int sep = rule.lastIndexOf('=');
      if (sep <= 0)
        continue;
      // The first rule whose key matches wins, and later duplicates are ignored.
      if (rule.substring(0, sep).trim().equals(id)) {
        try {
          return Double.parseDouble(rule.substring(sep + 1).trim());
        } catch (NumberFormatException e) {
          // -1 serves as the "no distance" result, both here and when no rule matches.
          return -1.0D;
        }
      }
    }
    return -1.0D;
  }

  private static boolean isValidEntityRenderCullRule(final Object value) {
    if (!(value instanceof String rule))
      return false;
    // Uses the same split as getEntityRenderCullDistance, so a rule that passes here parses there.
    final int sep = rule.lastIndexOf('=');
    if (sep <= 0)
      return false;
    if (ResourceLocation.m_135820_(rule.substring(0, sep).trim()) == null)
      return false;
    try {
      final double distance = Double.parseDouble(rule.substring(sep + 1).trim());
      // Bounds are inclusive: "minecraft:zombie=512" passes, while "minecraft:zombie=0.5" and
      // "minecraft:zombie=600" fail.
      return distance >= 1.0D && distance <= 512.0D;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public static boolean isBackRenderEnabled() {
    return ENABLE_BACK_RENDER.get();
  }

  public static void setBackRenderEnabled(boolean enabled) {
    // set changes the value in memory and save writes it to the config file.
    ENABLE_BACK_RENDER.set(enabled);
    ENABLE_BACK_RENDER.save();
  }

  public static void setTestOffsetX(double value) {
    // Slots 0 to 2 hold the offsets and 3 to 5 the rotations, matching the order in the
    // transform's config comment.
    setTestValue(0, value);
  }

  public static void setTestOffsetY(double value) {
    setTestValue(1, value);
  }

  public static void setTestOffsetZ(double value) {
    setTestValue(2, value);
  }

  public static void setTestRotationX(double value) {
    setTestValue(3, value);
  }

  public static void setTestRotationY(double value) {
    setTestValue(4, value);
  }

  public static void setTestRotationZ(double value) {
    setTestValue(5, value);
  }

  public static void resetTestTransform() {
    // Resets all six slots to zero and saves at once.
    TEST_TRANSFORM.set(List.of(0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
    TEST_TRANSFORM.save();
  }

  public static double getTestValue(int index) {
    List<? extends Number> list = TEST_TRANSFORM.get();
    // An index outside the stored list, such as -1 or 6, or any slot of a shorter list, reads as
    // 0.0 instead of throwing.
    if (index >= 0 && index < list.size()) {
      return list.get(index).doubleValue();
    }
    return 0.0;
  }

  private static void setTestValue(int index, double value) {
    // Copying into an ArrayList gives a list that can be padded and changed, since the stored
    // value can be the List.of default.
    List<Number> values = new ArrayList<>(TEST_TRANSFORM.get());
    // Pad a short stored list up to the six transform components
    while (values.size() < 6) {
      values.add(0.0);
    }
    // The public setters pass only indexes 0 to 5, which the padding makes valid; a list longer
    // than six keeps its extra entries.
    values.set(index, value);
    // The whole list is written back and saved, so a single slot change persists right away.
    TEST_TRANSFORM.set(values);
    TEST_TRANSFORM.save();
  }
}
