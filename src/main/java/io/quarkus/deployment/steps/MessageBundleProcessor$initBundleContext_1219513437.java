/*
 * Static-init task that asks MessageBundleRecorder.createContext for a bundle context and stores
 * it under proxykey76.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class MessageBundleProcessor$initBundleContext_1219513437 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		MessageBundleRecorder recorder;
		HashMap empty;

		empty = new HashMap();
		os[1] = empty;
		recorder = new MessageBundleRecorder();
		os[0] = recorder;
		// One empty map serves as both arguments, so the context starts empty; the test expects
		// its message templates to equal Map.of().
		context.putValue("proxykey76", recorder.createContext(empty, empty));
	}
}
