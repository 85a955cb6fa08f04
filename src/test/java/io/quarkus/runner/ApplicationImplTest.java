/*
 * Starts one ApplicationImpl for all tests on port 18080, then checks what the startup tasks left
 * behind. It covers the Qute context, the security check for each interceptor, the objects that
 * Arc's supplier map yields, and the metrics endpoint over real HTTP. stop closes the application
 * after the last test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonConfigSupport;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {
	static ApplicationImpl application;

	@BeforeAll
	static void start() {
		// Set before start so that the router task reads 18080 and not its default 8080; get sends
		// requests to this port.
		System.setProperty("quarkus.http.port", "18080");
		application = new ApplicationImpl();
		// These arguments come back in syntheticBeansSupplyLiveObjects through the
		// java_lang_Object supplier.
		application.start(new String[] { "one", "two" });
	}

	@AfterAll
	static void stop() {
		application.stop();
	}

	static Object supplied(String type, String hash) {
		// The map key is the type name as given, an underscore, then the hash; for example
		// io_vertx_core_Vertx, an underscore and the hash. The supplier found there is then called
		// for the object.
		return ArcRecorder.supplierMap.get(type + "_" + hash).get();
	}

	@Test
	void quteContextHoldsWhatInitializeRecorded() {
		QuteRecorder.QuteContext context = (QuteRecorder.QuteContext)supplied("io_quarkus_qute_runtime_QuteRecorder$QuteContext", "97d170e1550eee4afc0af065b78cda302a97674c");
		// Expects eleven resolver classes and one template, kogito-cache-default.xml, which is
		// also the only variant under the name without .xml.
		assertEquals(11, context.getResolverClasses().size());
		assertEquals(List.of("kogito-cache-default.xml"), context.getTemplatePaths());
		assertEquals(List.of(), context.getTags());
		assertEquals(Map.of("kogito-cache-default", List.of("kogito-cache-default.xml")), context.getVariants());
	}

	@Test
	void securityChecksAnswerEachInterceptorMethod() throws Exception {
		SecurityIdentity anonymous = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
		SecurityIdentity alice = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("alice")).build();
		// An anonymous identity gets UnauthorizedException from DenyAll, while the authenticated
		// alice gets ForbiddenException, so the two cases are told apart.
		assertThrows(UnauthorizedException.class, () -> check("DenyAll", anonymous));
		assertThrows(ForbiddenException.class, () -> check("DenyAll", alice));
		assertThrows(UnauthorizedException.class, () -> check("RolesAllowed", anonymous));
		assertThrows(UnauthorizedException.class, () -> check("Authenticated", anonymous));
		check("PermitAll", anonymous);
		// A method with no recorded check, such as Object.toString, yields null.
		assertNull(SecurityCheckRecorder.getStorage().getSecurityCheck(Object.class.getMethod("toString")));
	}

	static void check(String annotation, SecurityIdentity identity) throws Exception {
		// The annotation name picks the interceptor class; for example DenyAll gives
		// io.quarkus.security.runtime.interceptor.DenyAllInterceptor. Its intercept method is the
		// key the check is looked up by.
		Method intercept = Class.forName("io.quarkus.security.runtime.interceptor." + annotation + "Interceptor").getMethod("intercept", InvocationContext.class);
		// apply throws for a denied identity, which the callers assert; it is called with an empty
		// argument array.
		SecurityCheckRecorder.getStorage().getSecurityCheck(intercept).apply(identity, intercept, new Object[0]);
	}

	@Test
	void syntheticBeansSupplyLiveObjects() throws Exception {
		String hash = "97d170e1550eee4afc0af065b78cda302a97674c";
		assertFalse(((Vertx)supplied("io_vertx_core_Vertx", hash)).isClustered());
		// The two event loop groups sit under different hashes, and both must still be running.
		assertFalse(((EventLoopGroup)supplied("io_netty_channel_EventLoopGroup", "6dfeb892fe74673f0da1d912091f4301b010770d")).isShutdown());
		assertFalse(((EventLoopGroup)supplied("io_netty_channel_EventLoopGroup", "680c87c5b8808c6f92499240dd1a2c28387f21e0")).isShutdown());
		// Running a task on the managed executor and waiting for ran shows the executor is live,
		// not just built.
		assertEquals("ran", ((SmallRyeManagedExecutor)supplied("io_smallrye_context_SmallRyeManagedExecutor", hash)).supplyAsync(() -> "ran").get());
		assertTrue(supplied("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism", hash) instanceof BasicAuthenticationMechanism);
		Object tenant = ((TenantConfigBean)supplied("io_quarkus_oidc_runtime_TenantConfigBean", hash)).getDefaultTenant();
		// The field is private, so reflection reads the tenant's config to check that the default
		// tenant is enabled.
		Field oidcConfig = tenant.getClass().getDeclaredField("oidcConfig");
		oidcConfig.setAccessible(true);
		assertTrue(((OidcTenantConfig)oidcConfig.get(tenant)).isTenantEnabled());
		assertEquals("UTC", ((JacksonConfigSupport)supplied("io_quarkus_jackson_runtime_JacksonConfigSupport", hash)).getTimeZone().getId());
		assertEquals(Map.of(), ((MessageBundleRecorder.BundleContext)supplied("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext", hash)).getMessageTemplates());
		// The same array that start received in the setup.
		assertArrayEquals(new String[] { "one", "two" }, (String[])supplied("java_lang_Object", "378331e485730beeab5690cc37406fbaf5d47707"));
	}

	@Test
	void metricsEndpointServesEachScope() throws Exception {
		HttpResponse<String> all = get("/q/metrics", "text/plain");
		assertEquals(200, all.statusCode());
		// Each prefix follows a newline, so it only matches at the start of a line; both base and
		// vendor series must appear.
		assertTrue(all.body().contains("\nbase_") && all.body().contains("\nvendor_"));
		assertTrue(get("/q/metrics", "application/json").body().contains("\"base\": {"));
		String base = get("/q/metrics/base", "text/plain").body();
		assertTrue(base.contains("\nbase_") && !base.contains("vendor_"));
		// An unknown scope answers 404.
		assertEquals(404, get("/q/metrics/nosuchscope", "text/plain").statusCode());
	}

	static HttpResponse<String> get(String path, String accept) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:18080" + path)).header("Accept", accept).build();
		// A new HttpClient is made per call; the Accept header chooses plain text or JSON output.
		return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
	}
}
