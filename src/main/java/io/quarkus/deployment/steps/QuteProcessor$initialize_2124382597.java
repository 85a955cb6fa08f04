/*
 * Builds the inputs a QuteRecorder needs and records its context for later startup steps. deploy
 * names the current build step, then passes a new eleven-slot array to deploy_0. deploy_0 builds
 * an ordered list of eleven value resolver class names, a one-entry template path list, an empty
 * list and a one-entry variant map. It passes these four to createContext and puts the result into
 * the StartupContext under proxykey82.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;

public class QuteProcessor$initialize_2124382597 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("QuteProcessor.initialize");
		// The array has indices 0 to 10, and deploy_0 writes index 10, so a shorter array would
		// throw ArrayIndexOutOfBoundsException.
		deploy_0(context, new Object[11]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		ArrayList resolvers;
		ArrayList templatePaths;
		ArrayList variantPaths;
		QuteRecorder recorder;
		HashMap variants;
		ArrayList emptyNames;

		// Slots 1 and 2 hold the same list object, stored before and after the adds, so both see
		// all eleven names.
		resolvers = new ArrayList();
		os[1] = resolvers;
		resolvers.add("io.quarkus.qute.runtime.extensions.NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9");
		resolvers.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c");
		resolvers.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_55694b861b4d19c5a0fe1ae555745b37082a8a6f");
		resolvers.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_20fff29d757fefef0946b2d3432680c31e8cb1e1");
		resolvers.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_get_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		resolvers.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Namespace_Extension_ValueResolver714eea0f4c980736bde0065fe73f573487f08e3a");
		resolvers.add("io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions_Namespace_Extension_ValueResolverdfba7aade0868074c2861c98e2a9a92f3178a51b");
		resolvers.add("io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions_Extension_ValueResolver_get_646e8480881185b6bc78b6698eeafb5d7b01c85c");
		resolvers.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b");
		resolvers.add("io.quarkus.qute.runtime.extensions.TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2");
		resolvers.add("io.quarkus.qute.runtime.extensions.MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2");
		os[2] = resolvers;
		templatePaths = new ArrayList();
		os[3] = templatePaths;
		templatePaths.add("kogito-cache-default.xml");
		os[4] = templatePaths;
		// One empty list fills slots 5 and 6 and becomes the third createContext argument.
		emptyNames = new ArrayList();
		os[5] = emptyNames;
		os[6] = emptyNames;
		variants = new HashMap();
		os[9] = variants;
		// A second list with the same single path is the variant's value.
		variantPaths = new ArrayList();
		os[7] = variantPaths;
		variantPaths.add("kogito-cache-default.xml");
		os[8] = variantPaths;
		// The key is the template path without its .xml suffix, and it maps to the list built just
		// above.
		variants.put("kogito-cache-default", variantPaths);
		os[10] = variants;
		recorder = new QuteRecorder();
		os[0] = recorder;
		// SyntheticBeansProcessor initStatic reads proxykey82 for its QuteContext entry, so this
		// put has to happen before that task runs.
		context.putValue("proxykey82", recorder.createContext(resolvers, templatePaths, emptyNames, variants));
	}
}
