// Stand-in for part of the Kawa runtime: a receiver of the values a body writes.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
