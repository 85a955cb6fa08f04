/*
 * Builds the service from config plus a fixed list of startup tasks. Setup runs in this order:
 * register config, set up build-time logging, start the Arc container, then run the tasks. Tasks
 * pass values to one another by string key through STARTUP_CONTEXT, so a task that reads a key
 * must run after the task that stores it.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.jboss.logging.Logger;

/**
 * Runs the startup tasks in order: the static ones once when the class loads, the runtime ones in
 * doStart. doStop closes the one StartupContext, which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {
	/**
	 * The one context every task reads and writes, from class load until doStop closes it.
	 */
	static final StartupContext STARTUP_CONTEXT;

	static {
		// Config must be registered first, because every ConfigInstantiator.handleObject call that
		// follows, here and in the tasks, reads from it.
		ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build(), Thread.currentThread().getContextClassLoader());
		LogConfig logConfig = new LogConfig();
		LogBuildTimeConfig logBuildTimeConfig = new LogBuildTimeConfig();
		ConfigInstantiator.handleObject(logConfig);
		ConfigInstantiator.handleObject(logBuildTimeConfig);
		LoggingSetupRecorder.initializeBuildTimeLogging(logConfig, logBuildTimeConfig);
		STARTUP_CONTEXT = new StartupContext();
		try {
			// The container gets the ShutdownContext stored under its class name. Any failure is
			// rethrown as ExceptionInInitializerError, so the class fails to load and no static
			// task runs.
			new ArcRecorder().getContainer((ShutdownContext)STARTUP_CONTEXT.getValue(ShutdownContext.class.getName()));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		run(new QuteProcessor$initialize_2124382597(), new MessageBundleProcessor$initBundleContext_1219513437(),
				new JacksonProcessor$jacksonSupport_1450327532(), new SyntheticBeansProcessor$initStatic1190120725(),
				new SecurityProcessor$gatherSecurityChecks_364299317(), new SmallRyeMetricsProcessor$createRoute_1606649290(),
				new SmallRyeContextPropagationProcessor$buildStatic_1345391018());
	}

	public ApplicationImpl() {
		super(false);
	}

	/**
	 * Runs the tasks in the given order against the shared context. An exception from one task
	 * ends the loop, so the later tasks do not run.
	 */
	static void run(StartupTask... tasks) {
		for (StartupTask task : tasks) {
			task.deploy(STARTUP_CONTEXT);
		}
	}

	@Override
	protected void doStart(String[] args) {
		// The arguments are set before any runtime task; the test reads them back through a bean
		// supplier.
		STARTUP_CONTEXT.setCommandLineArguments(args);
		ShutdownConfig shutdownConfig = new ShutdownConfig();
		ConfigInstantiator.handleObject(shutdownConfig);
		new ShutdownRecorder().setListeners(List.of(), shutdownConfig);
		// Order matters. ThreadPoolSetup stores proxykey30 before the Vert.x and context
		// propagation tasks read it. The Vert.x task stores proxykey32 before the OIDC and router
		// tasks read it. The router task comes last.
		run(new ThreadPoolSetup$createExecutor_1883734512(), new VertxCoreProcessor$build_1397271098(),
				new SmallRyeContextPropagationProcessor$build_1032853942(), new HttpSecurityProcessor$setupAuthenticationMechanisms_1402569814(),
				new OidcBuildStep$setup_1869224451(), new SyntheticBeansProcessor$initRuntime_975230615(),
				new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics_1736428517(), new VertxHttpProcessor$finalizeRouter_1429876310());
		Logger.getLogger(ApplicationImpl.class).infof("%s started", getName());
	}

	@Override
	protected void doStop() {
		STARTUP_CONTEXT.close();
	}

	@Override
	public String getName() {
		return "startup-service";
	}
}
