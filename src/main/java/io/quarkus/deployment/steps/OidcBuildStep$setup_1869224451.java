/*
 * Runtime task that fills OidcConfig and TlsConfig from config and passes them to
 * OidcRecorder.setup, together with the Supplier that the Vert.x task stored under proxykey32. The
 * result goes under proxykey42. Because it reads proxykey32, ApplicationImpl must run it after
 * VertxCoreProcessor$build_1397271098.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;

import java.util.function.Supplier;

public class OidcBuildStep$setup_1869224451 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("OidcBuildStep.setup");
		deploy_0(context, new Object[3]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		OidcRecorder recorder;
		OidcConfig config;
		TlsConfig tlsConfig;

		config = new OidcConfig();
		ConfigInstantiator.handleObject(config);
		os[1] = config;
		tlsConfig = new TlsConfig();
		// Each config is filled before it reaches the recorder; os keeps them in slots 1 and 2.
		ConfigInstantiator.handleObject(tlsConfig);
		os[2] = tlsConfig;
		recorder = new OidcRecorder();
		os[0] = recorder;
		context.putValue("proxykey42", recorder.setup(config, (Supplier)context.getValue("proxykey32"), tlsConfig));
	}
}
