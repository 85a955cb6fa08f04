/*
 * Runtime task that registers the base metrics and then the vendor metrics through a fresh
 * SmallRyeMetricsRecorder. It stores nothing in the context, so os holds only the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics_1736428517 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
		deploy_0(context, new Object[1]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		SmallRyeMetricsRecorder recorder;

		recorder = new SmallRyeMetricsRecorder();
		os[0] = recorder;
		// Once this has run, the test expects both base_ and vendor_ series on /q/metrics.
		recorder.registerBaseMetrics();
		recorder.registerVendorMetrics();
	}
}
