// Stand-in for Minecraft 1.7.10 Forge (FML), written from the mod's calls: posts events to @SubscribeEvent methods.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Annotation;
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
			call(listener, SubscribeEvent.class, event);
		}
		return event.isCanceled();
	}

	/**
	 * Calls each of the target's methods that carry the marker and take this event.
	 */
	public static void call(Object target, Class<? extends Annotation> marker, Object event)
	{
		for(Method method : target.getClass().getMethods())
		{
			if(method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(target, event);
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		}
	}
}
