/*
 * Startup task that fills an HttpBuildTimeConfig from the registered config, passes it to
 * HttpSecurityRecorder.setupBasicAuth and stores the result in the StartupContext under
 * proxykey40. deploy records the step name and then runs deploy_0 with a two-slot os array: slot 0
 * holds the recorder and slot 1 the config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1402569814 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		HttpSecurityRecorder recorder;
		HttpBuildTimeConfig config;

		config = new HttpBuildTimeConfig();
		ConfigInstantiator.handleObject(config);
		os[1] = config;
		recorder = new HttpSecurityRecorder();
		os[0] = recorder;
		context.putValue("proxykey40", recorder.setupBasicAuth(config));
	}
}
