/*
 * Startup task, run from the static block of ApplicationImpl, that fills a JacksonBuildTimeConfig
 * from config, hands it to JacksonRecorder.jacksonConfigSupport and stores the result under
 * proxykey56. The os array has two slots: the recorder in 0 and the config in 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;

public class JacksonProcessor$jacksonSupport_1450327532 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		JacksonRecorder recorder;
		JacksonBuildTimeConfig config;

		config = new JacksonBuildTimeConfig();
		// Without this call the recorder would get the config with its fields as constructed.
		ConfigInstantiator.handleObject(config);
		os[1] = config;
		recorder = new JacksonRecorder();
		os[0] = recorder;
		context.putValue("proxykey56", recorder.jacksonConfigSupport(config));
	}
}
