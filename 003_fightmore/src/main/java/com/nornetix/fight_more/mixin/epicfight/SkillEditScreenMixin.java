/*
 * Filters and reorders the skill slots that SkillEditScreen.init iterates. The redirect replaces
 * the universalValues() call with a new list that drops any slot whose toString matches
 * EXCLUDED_SLOTS. It then sorts the list so slots named in PRIORITY_ORDER come first, in that
 * list's order, followed by all other slots.
 */
package com.nornetix.fight_more.mixin.epicfight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import yesman.epicfight.api.utils.ExtendableEnumManager;
import yesman.epicfight.client.gui.screen.SkillEditScreen;
import yesman.epicfight.skill.SkillSlot;

@Mixin(SkillEditScreen.class)
public class SkillEditScreenMixin {
    /**
     * Names are compared with SkillSlot.toString() by exact string equality, so each entry must
     * match that text exactly to take effect.
     */
    @Unique
    private static final List<String> PRIORITY_ORDER = Arrays.asList(
            "DODGE",
            "GUARD",
            "PASSIVE1",
            "PASSIVE2",
            "PASSIVE3",
            "MOVER",
            "IDENTITY"
    );

    @Unique
    private static final List<String> EXCLUDED_SLOTS = Arrays.asList(
            "EFN_SEKIRO",
            "EFN_ZANSETSU",
            "JUDGMENTCUT_END",
            "SWORD_CONTROLLER",
            "NFI_COMBAT_ART1",
            "FM_HIDE_PASSIVE_SLOT"
    );

    /**
     * Only the universalValues() call inside init is redirected. Other callers still receive the
     * unfiltered collection.
     */
    @Redirect(
            method = "init",
            at = @At(
                    value = "INVOKE",
                    target = "Lyesman/epicfight/api/utils/ExtendableEnumManager;universalValues()Ljava/util/Collection;",
                    remap = false
            )
    )
    private Collection<SkillSlot> redirectUniversalValues(ExtendableEnumManager<SkillSlot> instance) {
        // 获取原始数据并过滤
        Collection<SkillSlot> filteredValues = instance.universalValues().stream()
                .filter(slot -> !EXCLUDED_SLOTS.contains(slot.toString()))
                .collect(Collectors.toList());

        // 创建可修改的列表
        List<SkillSlot> sorted = new ArrayList<>(filteredValues);

        // 应用排序
        sorted.sort((s1, s2) -> {
            // indexOf returns -1 for any slot not named in PRIORITY_ORDER. That -1 is what the
            // branches below test for.
            int idx1 = PRIORITY_ORDER.indexOf(s1.toString());
            int idx2 = PRIORITY_ORDER.indexOf(s2.toString());

            // 自定义排序逻辑：优先级列表中的项排在前面
            if (idx1 != -1 && idx2 != -1) {
                return Integer.compare(idx1, idx2);
            } else if (idx1 != -1) {
                return -1;
            } else if (idx2 != -1) {
                return 1;
            } else {
                // Returning 0 for two unlisted slots keeps their incoming relative order, because
                // List.sort is stable. For example, [MOVER, X, DODGE, Y] sorts to [DODGE, MOVER,
                // X, Y].
                return 0;
            }
        });
        return sorted;
    }
}
