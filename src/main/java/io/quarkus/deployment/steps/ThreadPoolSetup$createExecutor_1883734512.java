/*
 * Runtime task that runs first in doStart. It fills ThreadPoolConfig, builds the executor through
 * ExecutorRecorder.setupRunTime and stores it under proxykey30, where the Vert.x and context
 * propagation tasks read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;

public class ThreadPoolSetup$createExecutor_1883734512 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		ExecutorRecorder recorder;
		ThreadPoolConfig config;

		config = new ThreadPoolConfig();
		ConfigInstantiator.handleObject(config);
		os[1] = config;
		recorder = new ExecutorRecorder();
		os[0] = recorder;
		// The ShutdownContext is read under its class name, the same key ApplicationImpl uses.
		// LaunchMode.NORMAL is fixed here and not read from config.
		context.putValue("proxykey30", recorder.setupRunTime((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), config, LaunchMode.NORMAL, null, null));
	}
}
