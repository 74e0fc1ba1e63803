/*
 * Adds nothing to FileProvider; the class name alone lets it be declared as its own provider.
 */
package com.melvetor.medical.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
