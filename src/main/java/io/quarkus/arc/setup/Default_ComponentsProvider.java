/*
 * Supplies Arc with two beans made by bean, plus empty lists and an empty map for the other
 * Components arguments. Each bean is an anonymous InjectableBean that keeps only its class and
 * Supplier. Nothing is cached, so every create or get call runs the supplier again.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.smallrye.metrics.MetricsRequestHandler;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.context.ThreadContext;

/**
 * Hands Arc the beans this service looks up through CDI: the MetricsRequestHandler that the
 * metrics route handlers call, and the ThreadContext that the managed executor propagates.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
	@Override
	public Components getComponents() {
		return new Components(List.of(bean(MetricsRequestHandler.class, MetricsRequestHandler::new),
				bean(ThreadContext.class, () -> new SmallRyeContextPropagationProvider().getAllThreadContext())), List.of(), List.of(),
				Collections.emptyMap());
	}

	static <T> InjectableBean<T> bean(Class<T> type, Supplier<T> supplier) {
		return new InjectableBean<T>() {
			@Override
			public String getIdentifier() {
				return type.getName();
			}

			@Override
			public Set<Type> getTypes() {
				// Object is listed as well, so a lookup by Object also matches this bean.
				return Set.of(type, Object.class);
			}

			@Override
			public Class<?> getBeanClass() {
				return type;
			}

			@Override
			public T create(CreationalContext<T> creationalContext) {
				return supplier.get();
			}

			@Override
			public T get(CreationalContext<T> creationalContext) {
				return supplier.get();
			}
		};
	}
}
