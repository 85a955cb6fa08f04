/*
 * Last runtime task. It builds a Router over the Vert.x instance, binds it to an HTTP server and
 * blocks until the server is listening. os keeps the router in slot 0 and the server in slot 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * Mounts the metrics handlers in "proxykey92" and "proxykey94" on a router and serves it on
 * quarkus.http.host and quarkus.http.port with the Vert.x instance in "proxykey32". The server
 * closes at shutdown.
 */
public class VertxHttpProcessor$finalizeRouter_1429876310 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context, new Object[2]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		Vertx vertx;
		Router router;
		Config config;
		HttpServer server;
		String host;
		int port;

		// proxykey32 holds a Supplier, so get yields the Vertx that the VertxCoreProcessor task
		// built.
		vertx = (Vertx)((Supplier)context.getValue("proxykey32")).get();
		router = Router.router(vertx);
		os[0] = router;
		router.route("/q/metrics").handler((Handler)context.getValue("proxykey92"));
		// The exact path takes the first handler and the wildcard takes the second, so a request
		// for /q/metrics/base goes to the proxykey94 handler.
		router.route("/q/metrics/*").handler((Handler)context.getValue("proxykey94"));
		config = ConfigProvider.getConfig();
		host = config.getOptionalValue("quarkus.http.host", String.class).orElse("0.0.0.0");
		port = config.getOptionalValue("quarkus.http.port", Integer.class).orElse(8080);
		// join holds startup until the bind completes. A failed bind surfaces from join as an
		// exception, which ends the run loop before the shutdown task and log line are reached.
		server = vertx.createHttpServer().requestHandler(router).listen(port, host).toCompletionStage().toCompletableFuture().join();
		os[1] = server;
		((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")).addShutdownTask(server::close);
		Logger.getLogger(VertxHttpProcessor$finalizeRouter_1429876310.class).infof("Listening on: http://%s:%d", host, port);
	}
}
