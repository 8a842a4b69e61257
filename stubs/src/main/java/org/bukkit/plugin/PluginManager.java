// Stand-in for the Minecraft server: hands each event to the listeners registered for its type
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class PluginManager
{
    private final HashMap<Event.Type, ArrayList<Listener>> listeners = new HashMap<Event.Type, ArrayList<Listener>>();

    //Keeps the listener under the event type
    public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin)
    {
        // Priority and plugin are ignored in this stub, unlike Bukkit, which orders listeners by
        // priority.
        listeners.computeIfAbsent(type, key -> new ArrayList<Listener>()).add(listener);
    }

    //Hands the event to each listener of its type, at the handler that takes that event's class
    public void callEvent(Event event)
    {
        for (Listener listener : listeners.getOrDefault(event.getType(), new ArrayList<Listener>()))
        {
            for (Method handler : listener.getClass().getMethods())
            {
                Class<?>[] parameters = handler.getParameterTypes();
                //Skip methods that take no event, such as equals, or another event
                if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]) || !parameters[0].isInstance(event))
                    continue;
                try
                {
                    handler.invoke(listener, event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
