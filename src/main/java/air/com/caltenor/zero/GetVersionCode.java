/*
 * Prints the fixed version string 0.3.0 to standard output when run.
 */
package air.com.caltenor.zero;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println("0.3.0");
	}
}
