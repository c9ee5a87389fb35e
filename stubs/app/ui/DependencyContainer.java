// Stands in for Firebase's ComponentContainer.
package app.ui;

public interface DependencyContainer {
}
