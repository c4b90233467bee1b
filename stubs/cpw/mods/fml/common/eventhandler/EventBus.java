// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: posts events to @SubscribeEvent methods.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus
{
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void register(Object target)
	{
		listeners.add(target);
	}

	/**
	 * Returns true when a handler canceled the event.
	 */
	public boolean post(Event event)
	{
		for(Object listener : listeners)
		{
			for(Method method : listener.getClass().getMethods())
			{
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch(Exception e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
