// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: a block's or item's registry name.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry
{
	public static UniqueIdentifier findUniqueIdentifierFor(Block block)
	{
		return identify(Block.field_149771_c.func_148750_c(block));
	}

	public static UniqueIdentifier findUniqueIdentifierFor(Item item)
	{
		return identify(Item.field_150901_e.func_148750_c(item));
	}

	private static UniqueIdentifier identify(String name)
	{
		return name == null ? null : new UniqueIdentifier(name);
	}

	public static class UniqueIdentifier
	{
		public final String modId;
		public final String name;

		/**
		 * Takes "modid:name".
		 */
		public UniqueIdentifier(String id)
		{
			int colon = id.indexOf(':');
			this.modId = id.substring(0, colon);
			this.name = id.substring(colon + 1);
		}
	}
}
