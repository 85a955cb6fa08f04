/*
 * Static-init task that calls configureStaticInit on a SmallRyeContextPropagationRecorder before
 * any runtime task runs. The runtime half, in
 * SmallRyeContextPropagationProcessor$build_1032853942, runs later in doStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;

public class SmallRyeContextPropagationProcessor$buildStatic_1345391018 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		SmallRyeContextPropagationRecorder recorder;
		ArrayList empty;

		empty = new ArrayList();
		os[1] = empty;
		recorder = new SmallRyeContextPropagationRecorder();
		os[0] = recorder;
		// The same empty list is passed as both arguments.
		recorder.configureStaticInit(empty, empty);
	}
}
