/*
 * Runtime task that fills VertxConfiguration and builds Vert.x from it, the shutdown context and
 * the executor in proxykey30. It stores the result under proxykey32 and the recorder's boss and
 * main suppliers under proxykey33 and proxykey34. It must follow ThreadPoolSetup and come before
 * the OIDC and router tasks that read proxykey32.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1397271098 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxCoreProcessor.build");
		deploy_0(context, new Object[3]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		VertxCoreRecorder recorder;
		VertxConfiguration config;
		ArrayList customizers;

		config = new VertxConfiguration();
		ConfigInstantiator.handleObject(config);
		os[1] = config;
		// No customizers are added; the empty list still takes os slot 2.
		customizers = new ArrayList();
		os[2] = customizers;
		recorder = new VertxCoreRecorder();
		os[0] = recorder;
		context.putValue("proxykey32", recorder.configureVertx(config, LaunchMode.NORMAL, (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), customizers, (ExecutorService)context.getValue("proxykey30")));
		context.putValue("proxykey33", recorder.bossSupplier());
		context.putValue("proxykey34", recorder.mainSupplier());
	}
}
