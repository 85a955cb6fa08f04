/*
 * Registers security checks for the four security interceptor classes and finishes them into one
 * set. deploy_0 first records one check value per context key from 63 to 70. It then creates a
 * builder under proxykey72. Each check is read back from the context and attached to one
 * interceptor method through addMethod. The builder is completed with create once all eight
 * methods are added, so each put has to come before the get that reads the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
		// Indices 0 to 10 are written, the last one at slot 10, so the array needs all eleven
		// slots.
		deploy_0(context, new Object[11]);
	}

	// os holds every recorded value in its generated slot
	public void deploy_0(StartupContext context, Object[] os) {
		SecurityCheckRecorder recorder;
		String[] args;
		SecurityCheck permitAllSupplier;
		SecurityCheck denyAllSupplier;
		SecurityCheck authenticatedSupplier;
		SecurityCheck rolesAllowedSupplier;
		SecurityCheck rolesAllowedSupplier63;
		RuntimeValue builder;

		// Each rolesAllowed call gets its own new one-element array, and these arrays go to slots
		// 1 and 2.
		args = new String[1];
		args[0] = "";
		os[1] = args;
		recorder = new SecurityCheckRecorder();
		os[0] = recorder;
		// Each check kind is recorded under two consecutive keys. The lower key of each pair is
		// later attached to that interceptor's constructor, and the higher key to its intercept
		// method. For example, 63 goes to RolesAllowedInterceptor <init> and 64 to
		// RolesAllowedInterceptor intercept.
		context.putValue("proxykey63", recorder.rolesAllowed(args));
		args = new String[1];
		args[0] = "";
		os[2] = args;
		context.putValue("proxykey64", recorder.rolesAllowed(args));
		context.putValue("proxykey65", recorder.permitAll());
		context.putValue("proxykey66", recorder.permitAll());
		context.putValue("proxykey67", recorder.authenticated());
		context.putValue("proxykey68", recorder.authenticated());
		context.putValue("proxykey69", recorder.denyAll());
		context.putValue("proxykey70", recorder.denyAll());
		// The builder is put under proxykey72 and cast back to RuntimeValue before every addMethod
		// and before create, so this put must come before all of those reads.
		context.putValue("proxykey72", recorder.newBuilder());
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[1];
		// Methods are identified by class name, method name and parameter type names. Each
		// intercept registration names one parameter, InvocationContext.
		args[0] = "javax.interceptor.InvocationContext";
		os[3] = args;
		permitAllSupplier = (SecurityCheck)context.getValue("proxykey66");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", args, permitAllSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[1];
		args[0] = "javax.interceptor.InvocationContext";
		os[4] = args;
		denyAllSupplier = (SecurityCheck)context.getValue("proxykey70");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", args, denyAllSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[1];
		args[0] = "javax.interceptor.InvocationContext";
		os[5] = args;
		authenticatedSupplier = (SecurityCheck)context.getValue("proxykey68");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", args, authenticatedSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[1];
		args[0] = "javax.interceptor.InvocationContext";
		os[6] = args;
		rolesAllowedSupplier = (SecurityCheck)context.getValue("proxykey64");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", args, rolesAllowedSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		// A zero-length parameter array with the JVM name <init> identifies the no-argument
		// constructor.
		args = new String[0];
		os[7] = args;
		authenticatedSupplier = (SecurityCheck)context.getValue("proxykey67");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", args, authenticatedSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[0];
		os[8] = args;
		rolesAllowedSupplier63 = (SecurityCheck)context.getValue("proxykey63");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", args, rolesAllowedSupplier63);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[0];
		os[9] = args;
		permitAllSupplier = (SecurityCheck)context.getValue("proxykey65");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", args, permitAllSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		args = new String[0];
		os[10] = args;
		denyAllSupplier = (SecurityCheck)context.getValue("proxykey69");
		recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", args, denyAllSupplier);
		builder = (RuntimeValue)context.getValue("proxykey72");
		// create runs only after all eight addMethod calls, so each registration is in the builder
		// first. Its return value is not put into the context.
		recorder.create(builder);
	}
}
