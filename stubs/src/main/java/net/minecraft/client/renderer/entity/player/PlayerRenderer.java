// Stand-in for Minecraft's player renderer, wide (default) or slim, with its armour and held item layers.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ResourceLocation skin;

    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(), 0.5F);
        skin = new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
        m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(), new HumanoidModel<>()));
        m_115326_(new ItemInHandLayer<>(this, new ItemInHandRenderer()));
    }

    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player) {
        // Always the fixed default skin, wide or slim as chosen at construction, and the player
        // argument is ignored, unlike Minecraft, which returns that player's own skin texture.
        return skin;
    }
}
