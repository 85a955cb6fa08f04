/*
 * Creates a SmallRyeMetricsRecorder and calls handler twice with the same path, /q/metrics. The
 * two results are stored under separate context keys, proxykey92 and proxykey94.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute_1606649290 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
		deploy_0(context, new Object[1]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		SmallRyeMetricsRecorder recorder;

		recorder = new SmallRyeMetricsRecorder();
		os[0] = recorder;
		context.putValue("proxykey92", recorder.handler("/q/metrics"));
		context.putValue("proxykey94", recorder.handler("/q/metrics"));
	}
}
