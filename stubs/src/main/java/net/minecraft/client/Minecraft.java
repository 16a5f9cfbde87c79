// Stand-in for Minecraft's client: the singleton with this client's level, player and renderers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** level */
    public ClientLevel f_91073_;
    /** player */
    public LocalPlayer f_91074_;
    /** font */
    public final Font f_91062_ = new Font();
    /** particleEngine */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final ResourceManager resourceManager = new ResourceManager();
    private final ModelManager modelManager = new ModelManager();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    /** options */
    public final Options f_91066_ = new Options();
    /** keyboardHandler */
    public final KeyboardHandler f_91068_ = new KeyboardHandler(this);
    /** mouseHandler */
    public final MouseHandler f_91067_ = new MouseHandler(this);
    /** gui */
    public final Gui f_91065_ = new Gui(this);
    /** gameMode: the player's interactions */
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    /** screen: the one open, or null */
    public Screen f_91080_;
    /** hitResult: what the crosshair is on */
    public HitResult f_91077_;
    /** gameRenderer */
    public final GameRenderer f_91063_ = new GameRenderer(this);
    private final Window window = new Window();
    private final ClientPacketListener connection = new ClientPacketListener(this);

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** tick: client tick events around the level and particle ticks */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ == null && f_91074_ != null) {
            m_91277_();
        }
        if (f_91073_ != null) {
            f_91073_.tickEntities();
        }
        f_91061_.m_107388_();
        f_91065_.m_193832_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** handleKeybinds: each press of the attack key */
    private void m_91277_() {
        while (f_91066_.f_92096_.m_90859_()) {
            m_91392_();
        }
    }

    /** startAttack: Forge's click event, then the attack on the entity under the crosshair and the hand's swing, unless it says not to */
    private boolean m_91392_() {
        InputEvent.InteractionKeyMappingTriggered event = ForgeHooksClient.onClickInput(0, f_91066_.f_92096_, InteractionHand.MAIN_HAND);
        if (!event.isCanceled() && f_91077_ instanceof EntityHitResult hit) {
            f_91072_.m_105223_(f_91074_, hit.m_82443_());
        }
        if (event.shouldSwingHand()) {
            f_91074_.m_6674_(InteractionHand.MAIN_HAND);
        }
        return false;
    }

    /** The resource reload the game runs at start: particle providers, entity and block entity renderers. */
    public void reloadResources() {
        f_91061_.reload();
        entityRenderDispatcher.m_6213_(resourceManager);
        blockEntityRenderDispatcher.m_6213_(resourceManager);
    }

    /** setScreen */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    /** getWindow */
    public Window m_91268_() {
        return window;
    }

    /** getConnection */
    public ClientPacketListener m_91403_() {
        return connection;
    }

    /** getCameraEntity: the view follows the player */
    public Entity m_91288_() {
        return f_91074_;
    }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /** getBlockEntityRenderDispatcher */
    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getResourceManager */
    public ResourceManager m_91098_() {
        return resourceManager;
    }

    /** getModelManager */
    public ModelManager m_91304_() {
        return modelManager;
    }
}
