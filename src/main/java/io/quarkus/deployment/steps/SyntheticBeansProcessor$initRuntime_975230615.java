/*
 * Collects values stored in the StartupContext by earlier startup tasks into a map keyed by bean
 * identifier strings. It then passes that map to ArcRecorder.initRuntimeSupplierBeans. The seven
 * values read here must already be in the context when deploy_0 runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
		deploy_0(context, new Object[3]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		HashMap suppliers;
		ArcRecorder recorder;

		suppliers = new HashMap();
		os[1] = suppliers;
		// Each entry pairs an identifier with whatever value was put under that proxy key. Because
		// a HashMap is used, the order of these puts is not kept.
		suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey34"));
		suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey32"));
		suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey38"));
		suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey40"));
		// This entry takes the raw command-line arguments that the StartupContext holds under its
		// own key instead of a proxy key.
		suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
		suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey33"));
		suppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey42"));
		os[2] = suppliers;
		recorder = new ArcRecorder();
		os[0] = recorder;
		recorder.initRuntimeSupplierBeans(suppliers);
	}
}
