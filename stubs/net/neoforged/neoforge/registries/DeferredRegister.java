// NeoForge stand-in: creates its entries when the RegisterEvent for its registry is posted.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<DeferredHolder<T, T>, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> { if (event.registry == registry) entries.forEach((holder, sup) -> holder.value = registry.register(holder.id, sup.get())); });
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
        // A repeated name is not rejected in this stub, unlike NeoForge, which throws
        // IllegalArgumentException on a duplicate registration.
        entries.put((DeferredHolder<T, T>) holder, sup);
        return holder;
    }
}
