/*
 * Stand-in for the host suite's part in starting these features: it builds a small sample project
 * in the stand-in model, creates the real classes through the project's own wiring and opens the
 * screen or runs the job that its first argument names.
 */
package com.welvitro.ready.example;

public class Example {

	public static void main(String[] args) throws Exception {
		String job = args.length > 0 ? args[0] : "";
		switch (job) {
		default:
			System.err.println("Usage: Example <job>, where job is one of:");
			System.exit(1);
		}
	}
}
