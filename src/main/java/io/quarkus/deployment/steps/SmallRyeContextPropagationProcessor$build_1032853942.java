/*
 * Runtime task that takes the executor ThreadPoolSetup stored under proxykey30, configures the
 * context propagation runtime with it, and stores the managed executor built on it under
 * proxykey38.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build_1032853942 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(context, new Object[1]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		SmallRyeContextPropagationRecorder recorder;
		ExecutorService executor;

		recorder = new SmallRyeContextPropagationRecorder();
		os[0] = recorder;
		executor = (ExecutorService)context.getValue("proxykey30");
		// configureRuntime runs before initializeManagedExecutor, so the managed executor is made
		// only after the runtime is configured; both calls use the one executor.
		recorder.configureRuntime(executor);
		context.putValue("proxykey38", recorder.initializeManagedExecutor(executor));
	}
}
