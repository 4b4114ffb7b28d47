/*
 * Declares two empty inner classes, one private and one public, without members.
 */
package ln.application;

public class DummyObfuscationCheck {


	private class Hidden {
		
	}
	
	public class IShouldBeFoundEvenInObfuscatedCode {
		
	}
	
}
