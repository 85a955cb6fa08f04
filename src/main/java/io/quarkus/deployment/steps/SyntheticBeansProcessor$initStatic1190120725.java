/*
 * Gathers three context values into a map keyed by bean identifier strings and passes the map to
 * ArcRecorder.initStaticSupplierBeans. The values must already be in the context when deploy_0
 * runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
		deploy_0(context, new Object[3]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		HashMap suppliers;
		ArcRecorder recorder;

		suppliers = new HashMap();
		os[1] = suppliers;
		// proxykey82 holds the QuteRecorder.createContext result put by QuteProcessor initialize,
		// so that task must run first.
		suppliers.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey82"));
		suppliers.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey76"));
		suppliers.put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey56"));
		os[2] = suppliers;
		recorder = new ArcRecorder();
		os[0] = recorder;
		recorder.initStaticSupplierBeans(suppliers);
	}
}
