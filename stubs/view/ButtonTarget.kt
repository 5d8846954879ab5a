// Stand-in for Material Components' shrunk button interface, the target of a corner radius animation.
package view

interface ButtonTarget
