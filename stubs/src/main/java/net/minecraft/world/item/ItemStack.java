// Stand-in for Minecraft's item stack: an item, a count and an NBT tag.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public Item getItem() {
        return m_41720_();
    }

    /** is: of this item */
    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean is(Item item) {
        return m_150930_(item);
    }

    public boolean isEmpty() {
        return m_41619_();
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    /** hurtEnemy: the item's part in a melee hit that landed */
    public void m_41640_(LivingEntity target, Player attacker) {
        m_41720_().m_7579_(this, target, attacker);
    }

    /** useOn: on the server, through Forge's hook that posts the place events */
    public InteractionResult m_41661_(UseOnContext context) {
        return context.m_43725_().f_46443_ ? m_41720_().m_6225_(context) : ForgeHooks.onPlaceItemIntoWorld(context);
    }

    /** getUseDuration */
    public int m_41779_() {
        return m_41720_().m_8105_(this);
    }

    /** getTooltipLines: the name (the item's id: no language is loaded here), the item's own lines, then Forge's tooltip event */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237113_(String.valueOf(m_41720_())));
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        ForgeEventFactory.onItemTooltip(this, player, lines, flag);
        return lines;
    }

    /** shrink */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** hasTag */
    public boolean m_41782_() {
        return tag != null;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    /** hasFoil: enchanted */
    public boolean m_41790_() {
        return tag != null && tag.m_128441_("Enchantments");
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** setHoverName: kept under display.Name (as plain text; the game keeps JSON) */
    public ItemStack m_41714_(Component name) {
        CompoundTag display = m_41784_().m_128469_("display");
        display.m_128359_("Name", name.getString());
        tag.m_128365_("display", display);
        return this;
    }

    /** getTagElement: the compound under a key of the tag, or null */
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128441_(key) ? tag.m_128469_(key) : null;
    }

    /** enchant: kept under Enchantments, by the enchantment's id (the game keeps a list) */
    public void m_41663_(Enchantment enchantment, int level) {
        CompoundTag enchantments = m_41784_().m_128469_("Enchantments");
        enchantments.m_128405_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level);
        tag.m_128365_("Enchantments", enchantments);
    }

    /** Forge: the level of an enchantment on this stack, 0 when it has none */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return tag == null ? 0 : tag.m_128469_("Enchantments").m_128451_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
    }

    /** save: the item's id, the count and the tag */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        out.m_128405_("Count", m_41613_());
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    /** of: the stack a saved tag holds */
    public static ItemStack m_41712_(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id"))), saved.m_128451_("Count"));
        if (saved.m_128441_("tag")) {
            stack.tag = saved.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    /** isSameItem */
    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_150930_(b.m_41720_());
    }

    /** Forge: the attribute modifiers this stack gives in a slot, as the modifier event leaves them. */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, m_41720_().getAttributeModifiers(slot, this));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }

    /** matches: same item, count and tag */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41619_() && b.m_41619_()
                || a.m_41720_() == b.m_41720_() && a.m_41613_() == b.m_41613_() && Objects.equals(a.tag, b.tag);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
